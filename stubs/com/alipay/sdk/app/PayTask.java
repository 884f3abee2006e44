// Stand-in for Alipay's SDK (a billing service, not rebuilt here); see README. It answers on the
// caller's thread, uses no network and logs each call under the tag "PayTask".
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers unpaid: "4000" for an order without app_id, else "6001", the payer left. Only
 * setNextPaymentPaid, a test's own call, makes the next payment paid ("9000").
 */
public class PayTask {
    private static volatile boolean s_NextPaid;

    /**
     * The activity is ignored in this stub, while the real PayTask uses it to open the payment
     * page.
     */
    public PayTask(Activity activity) {
    }

    public static void setNextPaymentPaid(boolean paid) {
        s_NextPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Log.d("PayTask", "payV2 " + orderInfo + ", showLoading=" + showLoading);
        String status;
        String memo;
        if (TextUtils.isEmpty(orderInfo) || !hasParam(orderInfo, "app_id")) {
            status = "4000";
            memo = "the order has no app_id";
        } else if (s_NextPaid) {
            s_NextPaid = false;
            status = "9000";
            memo = "paid";
        } else {
            status = "6001";
            memo = "the payer left";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        // On success the real SDK returns a signed JSON response here, while this stub returns
        // orderInfo itself.
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", memo);
        Log.d("PayTask", "payV2 result " + result);
        return result;
    }

    private static boolean hasParam(String orderInfo, String name) {
        for (String param : orderInfo.split("&")) {
            if (param.startsWith(name + "=") && param.length() > name.length() + 1) {
                return true;
            }
        }
        return false;
    }
}
