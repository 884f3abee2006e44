// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here); see README.
package com.quicksdk.entity;

/**
 * A signed-in player, made by User.login.
 */
public class UserInfo {
    private final String m_UID;
    private final String m_UserName;
    private final String m_Token;

    public UserInfo(String uid, String userName, String token) {
        m_UID = uid;
        m_UserName = userName;
        m_Token = token;
    }

    public String getUID() {
        return m_UID;
    }

    public String getUserName() {
        return m_UserName;
    }

    public String getToken() {
        return m_Token;
    }
}
