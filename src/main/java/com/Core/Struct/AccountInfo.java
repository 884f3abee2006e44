/*
 * Holds login credentials parsed from a JSON string and keeps every other flattened key in Parm.
 */
package com.Core.Struct;

import com.Core.Utility;

import java.util.Map;

public class AccountInfo {
    //用户名
    public String Account;
    //密码
    public String PassWorld;
    //扩展参数
    public  Map Parm;
    //解析Json
    public void Analytic(String jsondata){

        Map _json_map = Utility.AnalyticJSON_Str(jsondata);
        // Account and PassWorld must both be present as string or int values; everything left
        // after removing them becomes Parm.
        Account = _json_map.get("Account").toString();
        PassWorld = _json_map.get("PassWorld").toString();
        // 删除map中用户名与密码
        _json_map.remove("Account");
        _json_map.remove("PassWorld");
        Parm = _json_map;
    }
}
