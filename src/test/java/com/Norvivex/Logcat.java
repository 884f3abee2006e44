/*
 * Test helpers that read Robolectric's captured log by tag, to see what reached Unity and the
 * SDKs, wait for payment threads, and build PayProduct messages. callbacks and codes parse the
 * UnitySendMessage lines in the order they were logged. threads and joinThreadsSince bracket a
 * call so that a test can wait for the work that call started.
 */
package com.Norvivex;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** What reached Unity and the stand-ins in a test, read from logcat, and the payment messages tests send. */
public final class Logcat {

    /** The callbacks ({"ErrorCode":N,"Msg":"…"}) that reached UnitySendMessage, in order. */
    public static List<JSONObject> callbacks() {
        List<JSONObject> result = new ArrayList<>();
        for (String msg : lines("UnitySendMessage")) {
            // Strips the fixed prefix that onIdsValid puts before the JSON, as MainActivityTest
            // shows.
            result.add(JSON.parseObject(msg.substring("ThirdPartyManager CallBack ".length())));
        }
        return result;
    }

    /** The ErrorCodes that reached UnitySendMessage, in order. */
    public static List<Integer> codes() {
        List<Integer> result = new ArrayList<>();
        for (JSONObject callback : callbacks()) {
            result.add(callback.getInteger("ErrorCode"));
        }
        return result;
    }

    public static List<String> lines(String tag) {
        List<String> result = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            result.add(item.msg);
        }
        return result;
    }

    /** The threads alive now, to hand to joinThreadsSince after a call. */
    public static Set<Thread> threads() {
        // Returns a copy, so threads started later do not change the set that joinThreadsSince
        // compares against.
        return new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    /** Waits for the threads started since before (Alipay pays on one). */
    public static void joinThreadsSince(Set<Thread> before) throws InterruptedException {
        // Threads already alive in before are not waited for. Each new thread gets up to 10
        // seconds, after which the test goes on even if that thread still runs.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(10000);
            }
        }
    }

    /** An order as PayOrderInfo carries it: Base64 without line breaks. */
    public static String base64(String order) {
        return Base64.encodeToString(order.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** A PayProduct message: every key that PayInfo requires. */
    public static String payJson(int modeOfPayment, String payOrderInfo) {
        // Tradeid T1001, Product_Price 648 and EXT ext-1 are the values QuickAppTest later finds
        // in the pay callbacks.
        return "{\"Product_Id\":1,\"Tradeid\":\"T1001\",\"Product_Name\":\"Gems\",\"ModeOfPayment\":" + modeOfPayment
                + ",\"Product_Price\":648,\"Product_RealPriceType\":1,\"Product_Count\":1,\"Product_Desc\":\"60 gems\","
                + "\"Coin_Name\":\"Gem\",\"Coin_Rate\":10,\"Id\":1001,\"Role_Name\":\"Hero\",\"Role_Grade\":12,"
                + "\"Role_Balance\":300,\"Vip_Level\":1,\"Party_Name\":\"Guild\",\"Server_Id\":1,\"Server_Name\":\"S1\","
                + "\"Signature\":\"sig\",\"Product_Str_Id\":\"gems_60\",\"PayOrderInfo\":\"" + payOrderInfo + "\","
                + "\"TimeStrap\":\"1700000000\",\"EXT\":\"ext-1\"}";
    }
}
