package com.Core.Struct;

/**
 * Plain holder with no parsing. Fields stay null or false until assigned.
 */
public class SdkPayInfo {
    public boolean PaySuccess; //是否支付成功
    public String Orderid;  //SDK订单id
    public String SdkOrderID;  //渠道订单id
    public String Msg;  //信息
}
