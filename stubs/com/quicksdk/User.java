// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here); see README.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User s_Instance = new User();

    public static User getInstance() {
        return s_Instance;
    }

    /**
     * Signs in a new local player. While one is signed in, this is a switch of account.
     */
    public void login(Activity activity) {
        QuickSDK sdk = QuickSDK.getInstance();
        if (activity == null || activity != sdk.m_InitActivity) {
            QuickSDK.Log("login: not initialised");
            sdk.m_LoginNotifier.onFailed("the SDK is not initialised", "");
            return;
        }
        UserInfo previous = sdk.player(activity);
        // No login page is shown: a made-up player is signed in before login returns, while the
        // real SDK shows the channel's login screen.
        int serial = ++sdk.m_Serial;
        sdk.m_Player = new UserInfo(String.valueOf(10000 + serial), "player" + serial, UUID.randomUUID().toString());
        QuickSDK.Log("login uid=" + sdk.m_Player.getUID() + (previous != null ? ", switched from " + previous.getUID() : ""));
        if (previous != null) {
            sdk.m_SwitchAccountNotifier.onSuccess(sdk.m_Player);
        } else {
            sdk.m_LoginNotifier.onSuccess(sdk.m_Player);
        }
    }

    public void logout(Activity activity) {
        QuickSDK sdk = QuickSDK.getInstance();
        UserInfo player = sdk.player(activity);
        QuickSDK.Log("logout uid=" + (player != null ? player.getUID() : null));
        if (player == null) {
            sdk.m_LogoutNotifier.onFailed("nobody is signed in", "");
            return;
        }
        sdk.m_Player = null;
        sdk.m_LogoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        QuickSDK.Log("setGameRoleInfo " + roleInfo + ", isCreateRole=" + isCreateRole);
    }
}
