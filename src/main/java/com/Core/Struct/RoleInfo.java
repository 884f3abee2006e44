/*
 * Game role description filled from a JSON string by Analytic. Analytic flattens the JSON with
 * Utility.AnalyticJSON_Str and copies seventeen keys into string fields of the same names. Every
 * field stays a String, so numeric values are kept as text and never parsed, unlike in PayInfo.
 */
package com.Core.Struct;

import com.Core.Utility;

import java.util.Map;

public class RoleInfo {
    // 角色ServerID
    public String ServerID;
    // 角色ServerName
    public String ServerName;
    // 角色RoleName
    public String RoleName;
    // 角色RoleID
    public String RoleID;
    // 角色UserLevel
    public String UserLevel;
    // 角色VipLevel
    public String VipLevel;
    //角色GameBalance
    public String GameBalance;
    //角色PartyName
    public String PartyName;
    //角色RoleCreateTime
    public String RoleCreateTime;
    //角色PartyId
    public String PartyId;
    //角色RoleGender
    public String RoleGender;
    //角色RolePower
    public String RolePower;
    //角色 PartyRoleId 角色在帮派中或阵营中的id
    public String PartyRoleId;
    //角色 PartyRoleName 角色在帮派中或阵营中的name
    public String PartyRoleName;
    //角色 ProfessionId 角色在游戏内职业Id（没有填写“0”）
    public String ProfessionId;
    //角色 Profession 角色在游戏内职业名（没有填写“0”）
    public String Profession;
    //角色 GameFriendlist 角色在游戏内好友关系列表（没有填写“0”）
    public String GameFriendlist;

    //解析Json
    public void Analytic(String jsondata){
        // Flattening merges nested objects, so a key such as RoleName is found at the top level or
        // inside a nested object; if it appears in both, whichever entry is visited last wins.
        Map _json_map = Utility.AnalyticJSON_Str(jsondata);
        // Each key must be present. A missing key, or a value that is not a string, int or array
        // (such as a boolean), yields null and toString throws; an int such as 30 is stored as
        // "30".
        ServerID = _json_map.get("ServerID").toString();
        ServerName = _json_map.get("ServerName").toString();
        RoleName = _json_map.get("RoleName").toString();
        RoleID = _json_map.get("RoleID").toString();
        UserLevel = _json_map.get("UserLevel").toString();
        VipLevel = _json_map.get("VipLevel").toString();
        GameBalance = _json_map.get("GameBalance").toString();
        PartyName = _json_map.get("PartyName").toString();
        RoleCreateTime = _json_map.get("RoleCreateTime").toString();
        PartyId = _json_map.get("PartyId").toString();
        RoleGender = _json_map.get("RoleGender").toString();
        RolePower = _json_map.get("RolePower").toString();
        PartyRoleId = _json_map.get("PartyRoleId").toString();
        PartyRoleName = _json_map.get("PartyRoleName").toString();
        ProfessionId = _json_map.get("ProfessionId").toString();
        Profession = _json_map.get("Profession").toString();
        GameFriendlist = _json_map.get("GameFriendlist").toString();
    }
}
