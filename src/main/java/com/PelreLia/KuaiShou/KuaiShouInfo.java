/*
 * Reads a JSON config string into public fields for KuaiShouSDK.Init. A missing key makes toString
 * throw a NullPointerException, and a non-integer EnFirm makes parseInt throw a
 * NumberFormatException.
 */
package com.PelreLia.KuaiShou;

import com.Core.Utility;

import java.util.Map;

public class KuaiShouInfo {

    public int EnFirm;
    public String AppId;
    public String APPName;
    public String AppChannel;

    public void Analytic(String jsondata){
        Map<String,Object> map= Utility.AnalyticJSON_Str(jsondata);
        AppId = map.get("AppId").toString();
        APPName = map.get("APPName").toString();
        EnFirm = Integer.parseInt(map.get("EnFirm").toString());
        AppChannel = map.get("AppChannel").toString();
    }

}
