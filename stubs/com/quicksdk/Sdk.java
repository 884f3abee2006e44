// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here); see README.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

public class Sdk {
    private static final Sdk s_Instance = new Sdk();

    public static Sdk getInstance() {
        return s_Instance;
    }

    /**
     * Succeeds when both the product code and key are given, and starts a new session on this
     * activity with nobody signed in.
     */
    public void init(Activity activity, String productCode, String productKey) {
        QuickSDK.Log("init productCode=" + productCode + ", productKey=" + productKey);
        QuickSDK sdk = QuickSDK.getInstance();
        sdk.m_Player = null;
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
            sdk.m_InitActivity = null;
            sdk.m_InitNotifier.onFailed("productCode and productKey are required", "");
            return;
        }
        sdk.m_InitActivity = activity;
        sdk.m_InitNotifier.onSuccess();
    }

    public void exit(Activity activity) {
        QuickSDK.Log("exit");
        // Success is reported at once with no dialog, while the real exit can show the channel's
        // own exit dialog.
        QuickSDK.getInstance().m_ExitNotifier.onSuccess();
    }

    public void onCreate(Activity activity) {
        // These lifecycle calls only log in this stub, while the real SDK passes them on to the
        // channel's SDK.
        QuickSDK.Log("onCreate");
    }

    public void onStart(Activity activity) {
        QuickSDK.Log("onStart");
    }

    public void onResume(Activity activity) {
        QuickSDK.Log("onResume");
    }

    public void onPause(Activity activity) {
        QuickSDK.Log("onPause");
    }

    public void onStop(Activity activity) {
        QuickSDK.Log("onStop");
    }

    public void onDestroy(Activity activity) {
        QuickSDK.Log("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        QuickSDK.Log("onNewIntent " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        QuickSDK.Log("onActivityResult requestCode=" + requestCode + ", resultCode=" + resultCode);
    }

    public void onConfigurationChanged(Configuration configuration) {
        QuickSDK.Log("onConfigurationChanged " + configuration);
    }
}
