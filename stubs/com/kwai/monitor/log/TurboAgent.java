// Stand-in for the KuaiShou Turbo SDK (an ad-attribution service, not rebuilt here); see README.
// It uses no network and logs each call with its values under the tag "TurboAgent".
package com.kwai.monitor.log;

import android.app.Activity;
import android.util.Log;

public class TurboAgent {
    private static String s_Channel;

    public static void init(TurboConfig config) {
        Log("init " + config);
        s_Channel = config.m_AppChannel;
    }

    /** The channel that init was given, or null before init. */
    public static String getChannel() {
        return s_Channel;
    }

    public static void onPageResume(Activity activity) {
        Log("onPageResume " + activity.getClass().getName());
    }

    public static void onPagePause(Activity activity) {
        Log("onPagePause " + activity.getClass().getName());
    }

    public static void onRegister() {
        Log("onRegister");
    }

    public static void onPay(double amount) {
        Log("onPay " + amount);
    }

    private static void Log(String msg) {
        Log.d("TurboAgent", msg);
    }
}
