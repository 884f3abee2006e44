// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here); see README.
package com.quicksdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The player's role; toString gives every field that was set, in the order it was set.
 */
public class GameRoleInfo {
    private final Map<String, String> m_Fields = new LinkedHashMap<>();

    public void setServerID(String value) { m_Fields.put("ServerID", value); }

    public void setServerName(String value) { m_Fields.put("ServerName", value); }

    public void setGameRoleName(String value) { m_Fields.put("GameRoleName", value); }

    public void setGameRoleID(String value) { m_Fields.put("GameRoleID", value); }

    public void setGameUserLevel(String value) { m_Fields.put("GameUserLevel", value); }

    public void setVipLevel(String value) { m_Fields.put("VipLevel", value); }

    public void setGameBalance(String value) { m_Fields.put("GameBalance", value); }

    public void setPartyName(String value) { m_Fields.put("PartyName", value); }

    public void setRoleCreateTime(String value) { m_Fields.put("RoleCreateTime", value); }

    public void setPartyId(String value) { m_Fields.put("PartyId", value); }

    public void setGameRoleGender(String value) { m_Fields.put("GameRoleGender", value); }

    public void setGameRolePower(String value) { m_Fields.put("GameRolePower", value); }

    public void setPartyRoleId(String value) { m_Fields.put("PartyRoleId", value); }

    public void setPartyRoleName(String value) { m_Fields.put("PartyRoleName", value); }

    public void setProfessionId(String value) { m_Fields.put("ProfessionId", value); }

    public void setProfession(String value) { m_Fields.put("Profession", value); }

    public void setFriendlist(String value) { m_Fields.put("Friendlist", value); }

    @Override
    public String toString() {
        return m_Fields.toString();
    }
}
