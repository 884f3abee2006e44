/*
 * Checks both ends of WeChat Pay: PayProduct on WeChatwSdk, and the answer that WXPayEntryActivity
 * turns into a code for Unity.
 */
package com.PelreLia.WeChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.Norvivex.Logcat;
import com.Norvivex.MainActivity;
import com.Norvivex.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WeChatwSdkTest {

    @Test
    public void payProductWithoutWeChatInstalledAnswers5005() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.CreateSDK(0x10);
        activity.Init("{\"EnFirm\":16,\"AppId\":\"wx123\"}");
        String order = Logcat.base64("{\"appid\":\"wx123\",\"partnerid\":\"p\",\"prepayid\":\"pp\","
                + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1700000000\",\"sign\":\"s\"}");
        // WeChat is not installed in the test environment, so mode 2 answers 5005 before any
        // request is sent. Mode 1 is ignored.
        activity.PayProduct(Logcat.payJson(2, order));
        activity.PayProduct(Logcat.payJson(1, order));
        assertEquals(Arrays.asList(5005), Logcat.codes());
    }

    @Test
    public void payEntryReportsPaidCancelledAndFailed() {
        // Built first because onResp reports through MainActivity.instance.
        Robolectric.buildActivity(MainActivity.class).setup();
        // errCode 0, -2 and -1 map to paid 5001, cancelled 5003 and failed 5004.
        for (int errCode : new int[]{0, -2, -1}) {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            // Called directly, not through handleIntent. The activity finishes after every
            // response.
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
        }
        assertEquals(Arrays.asList(5001, 5003, 5004), Logcat.codes());
    }
}
