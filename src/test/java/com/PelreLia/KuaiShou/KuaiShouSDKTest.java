/*
 * Checks the KuaiShou SDK, created by CreateSDK 0x08, through the TurboAgent log lines and the
 * codes sent to Unity.
 */
package com.PelreLia.KuaiShou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.Norvivex.Logcat;
import com.Norvivex.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KuaiShouSDKTest {

    private static MainActivity kuaiShou() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.CreateSDK(0x08);
        return activity;
    }

    @Test
    public void initWithEnFirm8StartsTheAgentWithTheLogFlagAndSendsTheChannel() {
        MainActivity activity = kuaiShou();
        // enableDebug follows the log switch as it stands when Init runs.
        activity.SetOpenLog(true);
        activity.Init("{\"EnFirm\":8,\"AppId\":\"ks1\",\"APPName\":\"Game\",\"AppChannel\":\"ch7\"}");
        activity.SetOpenLog(false);
        assertEquals(Arrays.asList("init appId=ks1, appName=Game, appChannel=ch7, enableDebug=true"),
                Logcat.lines("TurboAgent"));
        // Init answers 30001 and puts the channel in the message.
        assertEquals(Arrays.asList(30001), Logcat.codes());
        assertEquals("ch7", Logcat.callbacks().get(0).getString("Msg"));
    }

    @Test
    public void initWithAnotherEnFirmInitialisesNothing() {
        // EnFirm 4 is not 8, so the agent is never started and nothing is answered.
        kuaiShou().Init("{\"EnFirm\":4,\"AppId\":\"ks1\",\"APPName\":\"Game\",\"AppChannel\":\"ch7\"}");
        assertEquals(Collections.emptyList(), Logcat.lines("TurboAgent"));
        assertEquals(Collections.emptyList(), Logcat.codes());
    }

    @Test
    public void initWithoutAppIdThrows() {
        MainActivity activity = kuaiShou();
        // A missing AppId makes Init throw NullPointerException instead of answering.
        assertThrows(NullPointerException.class,
                () -> activity.Init("{\"EnFirm\":8,\"APPName\":\"Game\",\"AppChannel\":\"ch7\"}"));
    }

    @Test
    public void registrationAndOnlyASuccessfulPaymentReachTheAgent() {
        MainActivity activity = kuaiShou();
        // Registration reaches the agent without Init.
        activity.RegisterAccount("{\"Account\":\"hero\",\"PassWorld\":\"pw\"}");
        // PaySuccess 0 is dropped. PaySuccess 1 reaches the agent with the price as given, 648.0.
        activity.PayState("{\"Orderid\":\"O1\",\"PayChannelNumber\":3,\"Product_Price\":648,\"PaySuccess\":0}");
        activity.PayState("{\"Orderid\":\"O2\",\"PayChannelNumber\":3,\"Product_Price\":648,\"PaySuccess\":1}");
        assertEquals(Arrays.asList("onRegister", "onPay 648.0"), Logcat.lines("TurboAgent"));
    }
}
