// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here); see README.
// It answers on the caller's thread, uses no network and logs each call under the tag "QuickSDK".
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

/**
 * Holds the notifiers and the session: the activity that Sdk.init succeeded on and the player
 * signed in there.
 */
public class QuickSDK {
    private static final QuickSDK s_Instance = new QuickSDK();

    InitNotifier m_InitNotifier;
    LoginNotifier m_LoginNotifier;
    LogoutNotifier m_LogoutNotifier;
    SwitchAccountNotifier m_SwitchAccountNotifier;
    PayNotifier m_PayNotifier;
    ExitNotifier m_ExitNotifier;

    Activity m_InitActivity;
    UserInfo m_Player;
    int m_Serial;

    public static QuickSDK getInstance() {
        return s_Instance;
    }

    static void Log(String msg) {
        Log.d("QuickSDK", msg);
    }

    /** The player signed in on this activity's session, or null. */
    UserInfo player(Activity activity) {
        return activity != null && activity == m_InitActivity ? m_Player : null;
    }

    public void setIsLandScape(boolean isLandScape) {
        // Only logged in this stub, while the real SDK uses it to orient its own screens.
        Log("setIsLandScape " + isLandScape);
    }

    public boolean isShowExitDialog() {
        // Always false in this stub, so a caller shows its own exit dialog; the real SDK answers
        // true for channels that have one.
        return false;
    }

    public QuickSDK setInitNotifier(InitNotifier notifier) {
        m_InitNotifier = notifier;
        return this;
    }

    public QuickSDK setLoginNotifier(LoginNotifier notifier) {
        m_LoginNotifier = notifier;
        return this;
    }

    public QuickSDK setLogoutNotifier(LogoutNotifier notifier) {
        m_LogoutNotifier = notifier;
        return this;
    }

    public QuickSDK setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        m_SwitchAccountNotifier = notifier;
        return this;
    }

    public QuickSDK setPayNotifier(PayNotifier notifier) {
        m_PayNotifier = notifier;
        return this;
    }

    public QuickSDK setExitNotifier(ExitNotifier notifier) {
        m_ExitNotifier = notifier;
        return this;
    }
}
