// Stand-in for TrackingIO's SDK (an ad-attribution service, not rebuilt here); see README. It uses
// no network and logs each call with its values under the tag "Tracking".
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class Tracking {
    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log("initWithKeyAndChannelId appKey=" + appKey + ", channelId=" + channelId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log("setRegisterWithAccountID " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log("setLoginSuccessBusiness " + accountId);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        Log("setPayment transactionId=" + transactionId + ", paymentType=" + paymentType + ", currencyType=" + currencyType + ", currencyAmount=" + currencyAmount);
    }

    public static void setEvent(String eventName, Map<String, Object> extra) {
        Log("setEvent " + eventName + " " + extra);
    }

    public static void exitSdk() {
        Log("exitSdk");
    }

    private static void Log(String msg) {
        Log.d("Tracking", msg);
    }
}
