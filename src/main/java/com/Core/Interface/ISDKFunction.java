package com.Core.Interface;

/**
 * Every call except Exit takes its input as one params string.
 */
public interface ISDKFunction {
    //渠道初始化
    void Init(String params);

    //渠道登陆
    void Login(String params);

    //渠道切换账号
    void LoginOut(String params);

    //渠道退出app
    void Exit();

    //渠道 发起支付
    void PayProduct(String params);

    //渠道 登陆唤醒
    void LoginWakeUp(String params);

    //渠道角色信息
    void PlayerInfo(String params);

    //渠道支付状态
    void PayState(String params);

    //渠道 其他创建接口
    void Extend(String params);

    //渠道 注册账号
    void RegisterAccount(String params);
}
