package com.Core.Struct;

/**
 * Plain holder with no parsing. Fields stay null until assigned.
 */
public class SdkUserInfo
{
    public String ChannelType;   //渠道英文标识
    public String UID;           //渠道userid
    public String Username;      //渠道登录名
    public String Token;       //渠道登录
}
