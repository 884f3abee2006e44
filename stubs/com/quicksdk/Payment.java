// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here); see README.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/**
 * Answers unpaid: a player who did not pay cancels. Only setNextPaymentPaid, a test's own call,
 * makes the next payment paid.
 */
public class Payment {
    private static final Payment s_Instance = new Payment();
    private static boolean s_NextPaid;

    public static Payment getInstance() {
        return s_Instance;
    }

    public static void setNextPaymentPaid(boolean paid) {
        s_NextPaid = paid;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        QuickSDK sdk = QuickSDK.getInstance();
        QuickSDK.Log("pay " + order + ", role " + role);
        // The notifier is called before pay returns, while the real SDK first opens the channel's
        // payment page.
        if (sdk.player(activity) == null) {
            sdk.m_PayNotifier.onFailed(order.getCpOrderID(), "nobody is signed in", "");
        } else if (order.getAmount() <= 0) {
            sdk.m_PayNotifier.onFailed(order.getCpOrderID(), "the order has no amount", "");
        } else if (s_NextPaid) {
            s_NextPaid = false;
            sdk.m_PayNotifier.onSuccess("QK" + (++sdk.m_Serial), order.getCpOrderID(), order.getExtrasParams());
        } else {
            sdk.m_PayNotifier.onCancel(order.getCpOrderID());
        }
    }
}
