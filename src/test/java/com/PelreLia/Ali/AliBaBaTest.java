/*
 * Checks Alipay payments through MainActivity, with CreateSDK 0x20 and an empty Init. Payments run
 * on their own thread, so each test takes a snapshot of the threads before paying and joins the
 * new ones before it reads the callbacks.
 */
package com.PelreLia.Ali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.Norvivex.Logcat;
import com.Norvivex.MainActivity;
import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AliBaBaTest {

    /** Pays, then waits for the payment's own thread. */
    private static void pay(MainActivity activity, int mode, String payOrderInfo) throws InterruptedException {
        Set<Thread> before = Logcat.threads();
        activity.PayProduct(Logcat.payJson(mode, payOrderInfo));
        // Waiting here keeps each payment's callback in call order for the later assertion.
        Logcat.joinThreadsSince(before);
    }

    private static MainActivity alipay() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.CreateSDK(0x20);
        activity.Init("{}");
        return activity;
    }

    @Test
    public void payProductReportsCancelFailureAndPaidByEnErrorCode() throws InterruptedException {
        MainActivity activity = alipay();
        // An order with app_id is cancelled, 5003. Without app_id the payment fails, 5004. After
        // setNextPaymentPaid(true) the order is paid, 5001.
        pay(activity, 1, Logcat.base64("app_id=2021&biz_content={\"total_amount\":\"6.48\"}"));
        pay(activity, 1, Logcat.base64("biz_content={\"total_amount\":\"6.48\"}"));
        PayTask.setNextPaymentPaid(true);
        pay(activity, 1, Logcat.base64("app_id=2021&biz_content={\"total_amount\":\"6.48\"}"));
        // Mode 2 is not an Alipay payment and adds no code.
        pay(activity, 2, Logcat.base64("app_id=2021"));
        assertEquals(Arrays.asList(5003, 5004, 5001), Logcat.codes());
    }

    @Test
    public void paymentsInQuickSuccessionEachPayTheirOwnOrder() throws InterruptedException {
        MainActivity activity = alipay();
        Set<Thread> before = Logcat.threads();
        for (int i = 0; i < 5; i++) {
            activity.PayProduct(Logcat.payJson(1, Logcat.base64("biz_content={\"total_amount\":\"6.48\"}")));
            activity.PayProduct(Logcat.payJson(1, Logcat.base64("app_id=2021&biz_content={\"total_amount\":\"6.48\"}")));
        }
        Logcat.joinThreadsSince(before);
        List<Integer> codes = Logcat.codes();
        // Sorted because the ten threads finish in any order. Each order still gets its own
        // result: five cancels and five failures.
        Collections.sort(codes);
        assertEquals(Arrays.asList(5003, 5003, 5003, 5003, 5003, 5004, 5004, 5004, 5004, 5004), codes);
    }

    @Test
    public void payOrderInfoThatIsNotBase64ThrowsBeforeAnyPayment() {
        MainActivity activity = alipay();
        // Base64 decoding throws IllegalArgumentException on the calling thread, before any
        // PayTask line is logged.
        assertThrows(IllegalArgumentException.class, () -> activity.PayProduct(Logcat.payJson(1, "not*base64")));
        assertEquals(Collections.emptyList(), Logcat.lines("PayTask"));
    }
}
