// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here); see README.
package com.quicksdk.entity;

public class OrderInfo {
    private String m_CpOrderID;
    private String m_GoodsName;
    private String m_GoodsDesc;
    private String m_GoodsID;
    private String m_ExtrasParams;
    private int m_Count;
    private double m_Amount;

    public void setCpOrderID(String cpOrderID) { m_CpOrderID = cpOrderID; }

    public void setGoodsName(String goodsName) { m_GoodsName = goodsName; }

    public void setGoodsDesc(String goodsDesc) { m_GoodsDesc = goodsDesc; }

    public void setGoodsID(String goodsID) { m_GoodsID = goodsID; }

    public void setExtrasParams(String extrasParams) { m_ExtrasParams = extrasParams; }

    public void setCount(int count) { m_Count = count; }

    public void setAmount(double amount) { m_Amount = amount; }

    public String getCpOrderID() { return m_CpOrderID; }

    public String getExtrasParams() { return m_ExtrasParams; }

    public double getAmount() { return m_Amount; }

    @Override
    public String toString() {
        return "cpOrderID=" + m_CpOrderID + ", goodsID=" + m_GoodsID + ", goodsName=" + m_GoodsName
                + ", goodsDesc=" + m_GoodsDesc + ", count=" + m_Count + ", amount=" + m_Amount
                + ", extrasParams=" + m_ExtrasParams;
    }
}
