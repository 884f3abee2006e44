/*
 * Parses the Quick config JSON for QuickApp.Init. A missing key throws a NullPointerException, and
 * a non-integer EnFirm throws a NumberFormatException.
 */
package com.PelreLia.Quick;

import com.Core.Utility;

import java.util.Map;

public class QuickAppInfo {

    public String Product_Code; //产品代码
    public String Product_Key; //产品Key
    public int EnFirm; //企业

    public void Analytic(String jsondata){
        Map<String,Object> map= Utility.AnalyticJSON_Str(jsondata);
        Product_Code = map.get("Product_Code").toString();
        Product_Key = map.get("Product_Key").toString();
        EnFirm = Integer.parseInt(map.get("EnFirm").toString());
    }

}
