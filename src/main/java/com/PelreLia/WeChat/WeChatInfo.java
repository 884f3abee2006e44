/*
 * Parses WeChatwSdk's Init message into the firm number that selects WeChat and the AppId that
 * Init registers.
 */
package com.PelreLia.WeChat;

import com.Core.Utility;

import java.util.Map;

public class WeChatInfo {

    public int EnFirm;
    public String AppId;

    /**
     * Both keys are required; a missing key or a non-integer EnFirm makes this throw.
     */
    public void Analytic(String jsondata){
        Map<String,Object> map= Utility.AnalyticJSON_Str(jsondata);
        AppId = map.get("AppId").toString();
        EnFirm = Integer.parseInt(map.get("EnFirm").toString());
    }

}
