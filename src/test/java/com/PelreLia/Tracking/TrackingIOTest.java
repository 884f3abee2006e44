/*
 * Drives every TrackingIO call through MainActivity with CreateSDK 0x04 and checks the exact
 * Tracking log lines in order.
 */
package com.PelreLia.Tracking;

import static org.junit.Assert.assertEquals;

import com.Norvivex.Logcat;
import com.Norvivex.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TrackingIOTest {

    @Test
    public void eachCallReachesTrackingWithItsValues() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.CreateSDK(0x04);
        // EnFirm 8 is ignored. Only the second Init, with EnFirm 4, starts Tracking.
        activity.Init("{\"EnFirm\":8,\"AppKey\":\"key1\",\"ChannelId\":\"ch1\"}");
        activity.Init("{\"EnFirm\":4,\"AppKey\":\"key1\",\"ChannelId\":\"ch1\"}");
        activity.RegisterAccount("{\"Account\":\"hero\",\"PassWorld\":\"pw\"}");
        activity.Login("{\"Account\":\"hero\",\"PassWorld\":\"pw\"}");
        // The failed payment leaves no line. The paid one arrives as 648 divided by 100, 6.48, in
        // CNY.
        activity.PayState("{\"Orderid\":\"O1\",\"PayChannelNumber\":3,\"Product_Price\":648,\"PaySuccess\":0}");
        activity.PayState("{\"Orderid\":\"O2\",\"PayChannelNumber\":3,\"Product_Price\":648,\"PaySuccess\":1}");
        // Tag names the event, and the remaining keys become its values.
        activity.Extend("{\"Tag\":\"level_up\",\"level\":12}");
        // Exit reaches Tracking as exitSdk, the last line expected.
        activity.Exit();
        assertEquals(Arrays.asList(
                "initWithKeyAndChannelId appKey=key1, channelId=ch1",
                "setRegisterWithAccountID hero",
                "setLoginSuccessBusiness hero",
                "setPayment transactionId=O2, paymentType=3, currencyType=CNY, currencyAmount=6.48",
                "setEvent level_up {level=12}",
                "exitSdk"), Logcat.lines("Tracking"));
    }
}
