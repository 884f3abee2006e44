/*
 * Checks the QuickSDK wrapper, created by CreateSDK 0x40 and usually initialised with EnFirm 64.
 * The tests read the order of the codes it sends to Unity and the JSON inside each message.
 * Sign-in state carries across calls on one activity. Payments and sign-out depend on an earlier
 * LoginWakeUp, and a second LoginWakeUp switches the account.
 */
package com.PelreLia.Quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.Norvivex.Logcat;
import com.Norvivex.MainActivity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quicksdk.Payment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickAppTest {

    /**
     * Product_Code and Product_Key are both present. The first test shows that an empty key
     * answers 102 instead of 101.
     */
    private static final String INIT = "{\"EnFirm\":64,\"Product_Code\":\"code\",\"Product_Key\":\"key\"}";

    private static MainActivity quickSdk(String init) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.CreateSDK(0x40);
        if (init != null) {
            activity.Init(init);
        }
        return activity;
    }

    private static JSONObject msg(int index) {
        // For QuickSDK, Msg holds a JSON object of its own, so it is parsed a second time.
        return JSON.parseObject(Logcat.callbacks().get(index).getString("Msg"));
    }

    @Test
    public void initAnswers101Or102AndOnlyForEnFirm64() {
        MainActivity activity = quickSdk(INIT);
        activity.Init("{\"EnFirm\":64,\"Product_Code\":\"code\",\"Product_Key\":\"\"}");
        // EnFirm 8 is not QuickSDK's firm, so this Init adds no code.
        activity.Init("{\"EnFirm\":8,\"Product_Code\":\"code\",\"Product_Key\":\"key\"}");
        assertEquals(Arrays.asList(101, 102), Logcat.codes());
    }

    @Test
    public void loginWakeUpSignsInWithRealNameThenSwitchesAccount() {
        MainActivity activity = quickSdk(INIT);
        activity.LoginWakeUp("{}");
        activity.LoginWakeUp("{}");
        // The first wake-up gives init 101, sign-in 110 and the real-name answer 150. The second
        // wake-up gives the account switch, 130.
        assertEquals(Arrays.asList(101, 110, 150, 130), Logcat.codes());

        JSONObject user = msg(1);
        for (String key : new String[]{"UID", "Username", "Token", "ChannelType"}) {
            assertNotNull(key, user.getString(key));
        }
        JSONObject realName = msg(2);
        // The real-name answer names the user by Uid, which matches the UID from sign-in.
        assertEquals(user.getString("UID"), realName.getString("Uid"));
        assertTrue(realName.getBoolean("realName"));
        // The switched account has a different UID.
        assertTrue(!user.getString("UID").equals(msg(3).getString("UID")));
    }

    @Test
    public void loginWakeUpBeforeInitFails() {
        MainActivity activity = quickSdk(null);
        activity.LoginWakeUp("{}");
        // Without Init, sign-in fails with 111.
        assertEquals(Arrays.asList(111), Logcat.codes());
    }

    @Test
    public void loginOutSignsOutOnceThenFails() {
        MainActivity activity = quickSdk(INIT);
        activity.LoginWakeUp("{}");
        activity.LoginOut("{}");
        activity.LoginOut("{}");
        // The first LoginOut answers 120. The second, made while already signed out, answers 121.
        assertEquals(Arrays.asList(101, 110, 150, 120, 121), Logcat.codes());
    }

    @Test
    public void payProductFailsBeforeSignInIsCancelledUnpaidAndPaysWhenSetPaid() {
        MainActivity activity = quickSdk(INIT);
        // Before sign-in the payment fails with 141, and its message still carries Tradeid T1001
        // as Orderid.
        activity.PayProduct(Logcat.payJson(4, ""));
        activity.LoginWakeUp("{}");
        activity.PayProduct(Logcat.payJson(4, ""));
        Payment.setNextPaymentPaid(true);
        // Once signed in, an unpaid payment is cancelled with 142. After
        // Payment.setNextPaymentPaid(true) it is paid with 140, and EXT comes back as Msg.
        activity.PayProduct(Logcat.payJson(4, ""));
        // Mode 1 is not the mode QuickSDK pays with, so it adds no code.
        activity.PayProduct(Logcat.payJson(1, ""));
        assertEquals(Arrays.asList(101, 141, 110, 150, 142, 140), Logcat.codes());

        assertEquals("T1001", msg(1).getString("Orderid"));
        assertEquals("T1001", msg(4).getString("Orderid"));
        JSONObject paid = msg(5);
        assertTrue(paid.getBoolean("PaySuccess"));
        assertEquals("ext-1", paid.getString("Msg"));
        assertEquals("T1001", paid.getString("Orderid"));
    }

    @Test
    public void playerInfoHandsEveryRoleFieldToTheSdk() {
        MainActivity activity = quickSdk(null);
        // Needs no Init and answers nothing. The SDK gets one role record with keys renamed, such
        // as RoleName as GameRoleName and GameFriendlist as Friendlist kept as JSON text, and
        // isCreateRole is true.
        activity.PlayerInfo("{\"ServerID\":\"1\",\"ServerName\":\"S1\",\"RoleName\":\"Hero\",\"RoleID\":\"1001\","
                + "\"UserLevel\":12,\"VipLevel\":\"3\",\"GameBalance\":\"300\",\"PartyName\":\"Guild\","
                + "\"RoleCreateTime\":\"1700000000\",\"PartyId\":\"7\",\"RoleGender\":\"1\",\"RolePower\":\"2500\","
                + "\"PartyRoleId\":\"2\",\"PartyRoleName\":\"Leader\",\"ProfessionId\":\"0\",\"Profession\":\"0\","
                + "\"GameFriendlist\":[\"a\",\"b\"]}");
        List<String> lines = Logcat.lines("QuickSDK");
        assertEquals(1, lines.size());
        assertEquals("setGameRoleInfo {ServerID=1, ServerName=S1, GameRoleName=Hero, GameRoleID=1001, GameUserLevel=12, "
                + "VipLevel=3, GameBalance=300, PartyName=Guild, RoleCreateTime=1700000000, PartyId=7, GameRoleGender=1, "
                + "GameRolePower=2500, PartyRoleId=2, PartyRoleName=Leader, ProfessionId=0, Profession=0, "
                + "Friendlist=[\"a\",\"b\"]}, isCreateRole=true", lines.get(0));
        assertEquals(Collections.emptyList(), Logcat.codes());
    }

    @Test
    public void exitAnswers80000() {
        MainActivity activity = quickSdk(INIT);
        activity.Exit();
        assertEquals(Arrays.asList(101, 80000), Logcat.codes());
    }
}
