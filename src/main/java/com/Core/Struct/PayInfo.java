/*
 * Order data for one purchase, combining role, product and server fields, filled from a JSON
 * string by Analytic. Analytic flattens the JSON with Utility.AnalyticJSON_Str, reads each field
 * by its exact key name and parses the integer fields with Integer.parseInt. GetDecodeOrderInfo
 * reads PayOrderInfo, so Analytic or a direct assignment must set that field first.
 */
package com.Core.Struct;

import android.util.Base64;

import com.Core.Utility;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class PayInfo {

    public int Id; //角色id
    public String Tradeid;//交易id
    public String EXT;//透传公参字段
    public String  TimeStrap; // 渠道订单时间戳
    public String Signature; //签名
    public String PayOrderInfo;// 微信支付需要的订单信息
    public int     Vip_Level;//vip等级
    // product
    public int ModeOfPayment; // 支付模块
    public int Product_Id;//产品id
    public String Product_Name;//产品名称
    public String Product_Str_Id;//支付渠道web对应的商品号
    public int Product_Price;//产品价格，单位是分
    public int Product_RealPriceType;//所需支付类型
    public int Product_Count;//商品数量
    public String Product_Desc;//商品描述
    public String Coin_Name;//虚拟币名
    public int Coin_Rate;//兑换比例
    // cp
    public String Role_Name;//游戏运行下的角色名
    public int Role_Grade;//游戏运行下的角色等级
    public int Role_Balance;//游戏运行下的充值成功后的虚拟币余额
    public String Party_Name;//角色所属阵营
    public int Server_Id;//服务器id
    public String Server_Name;//服务器名
    //解析Json
    public void Analytic(String jsondata){

        // Every key read below is required: a missing key yields null and the toString call
        // throws, which leaves the fields assigned above it set and the later ones unchanged.
        Map _json_map = Utility.AnalyticJSON_Str(jsondata);
        // Integer fields accept a JSON string such as "12" or an int such as 12, and both become
        // 12. A decimal such as 12.0 is dropped during flattening and counts as missing, and
        // non-numeric text makes parseInt throw NumberFormatException.
        Product_Id = Integer.parseInt(_json_map.get("Product_Id").toString());
        Tradeid =  _json_map.get("Tradeid").toString();
        Product_Name = _json_map.get("Product_Name").toString();
        ModeOfPayment = Integer.parseInt(_json_map.get("ModeOfPayment").toString());
        Product_Price = Integer.parseInt(_json_map.get("Product_Price").toString());
        Product_RealPriceType = Integer.parseInt(_json_map.get("Product_RealPriceType").toString());
        Product_Count = Integer.parseInt(_json_map.get("Product_Count").toString());
        Product_Desc = _json_map.get("Product_Desc").toString();
        Coin_Name = _json_map.get("Coin_Name").toString();
        Coin_Rate = Integer.parseInt(_json_map.get("Coin_Rate").toString());
        Id = Integer.parseInt(_json_map.get("Id").toString());
        Role_Name = _json_map.get("Role_Name").toString();
        Role_Grade = Integer.parseInt(_json_map.get("Role_Grade").toString());
        Role_Balance = Integer.parseInt(_json_map.get("Role_Balance").toString());
        Vip_Level = Integer.parseInt(_json_map.get("Vip_Level").toString());
        Party_Name = _json_map.get("Party_Name").toString();
        Server_Id = Integer.parseInt(_json_map.get("Server_Id").toString());
        Server_Name = _json_map.get("Server_Name").toString();
        Signature = _json_map.get("Signature").toString();
        Product_Str_Id = _json_map.get("Product_Str_Id").toString();
        PayOrderInfo = _json_map.get("PayOrderInfo").toString();
        TimeStrap = _json_map.get("TimeStrap").toString();
        EXT = _json_map.get("EXT").toString();
    }
    
    /**
     * Decodes PayOrderInfo from unwrapped Base64 and reads the bytes as UTF-8; for example "aGk="
     * becomes "hi".
     */
    public String GetDecodeOrderInfo(){
        return new String(Base64.decode(PayOrderInfo, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
