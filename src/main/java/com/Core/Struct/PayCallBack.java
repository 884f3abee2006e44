/*
 * Payment result filled from JSON by Analytic, which reads four required keys and converts three
 * of them to integers.
 */
package com.Core.Struct;

import com.Core.Utility;

import java.util.Map;

public class PayCallBack {
    public int PayChannelNumber;//支付渠道
    public int Product_Price;//产品价格，单位是分
    public boolean PaySuccess; //是否支付成功
    public String Orderid;  //SDK订单id
    //解析Json
    public void Analytic(String jsondata){
        Map _json_map = Utility.AnalyticJSON_Str(jsondata);
        Orderid = _json_map.get("Orderid").toString();
        PayChannelNumber = Integer.parseInt(_json_map.get("PayChannelNumber").toString());
        Product_Price = Integer.parseInt(_json_map.get("Product_Price").toString());
        // Only the value 1 counts as success: "1" gives true, while "0" or "2" gives false.
        PaySuccess = Integer.parseInt(_json_map.get("PaySuccess").toString()) == 1;
    }
}
