package com.Core.Const;

public class EnErrorCode {
    /**
     * Channel callbacks. The tens digit names the action (0 init, 1 login, 2 logout, 3 switch, 4
     * pay, 5 real-name). The last digit is the result: 0 success, 1 fail, 2 cancel.
     */
    public static final int SDK_INIT_SUCCESS = 101; // sdk 初始化回调 成功
    public static final int SDK_INIT_FAIL = 102; // sdk 初始化回调 失败
    public static final int SDK_LOGIN_SUCCESS = 110; // 渠道 账号登录验证回调 成功
    public static final int SDK_LOGIN_FAIL = 111; // 渠道 账号登录验证回调 失败
    public static final int SDK_LOGIN_CANCEL = 112; // 渠道 账号登录验证回调 取消
    public static final int SDK_LOGINOUT_SUCCESS = 120; // 渠道 账号登出回调 成功
    public static final int SDK_LOGINOUT_FAIL = 121; // 渠道 账号登出回调 失败
    public static final int SDK_SWITCHACCOUNT_SUCCESS = 130; // 渠道 账号切换回调 成功
    public static final int SDK_SWITCHACCOUNT_FAIL = 131; // 渠道 账号切换回调 失败
    public static final int SDK_SWITCHACCOUNT_CANCEL = 132; // 渠道 账号切换回调 取消
    public static final int SDK_PAY_SUCCESS = 140; // 渠道 账号支付回调 成功
    public static final int SDK_PAY_FAIL = 141; // 渠道 账号支付回调 失败
    public static final int SDK_PAY_CANCEL = 142; // 渠道 账号支付回调 取消
    public static final int SDK_REALName_SUCCESS = 150; // 渠道 防沉迷 成功
    public static final int SDK_REALName_FAIL = 151; // 渠道 防沉迷 失败
    public static final int SDK_REALName_FAIL_Error = 153; // 渠道 是否防沉迷渠道

    /**
     * Payment results from the shared layer, kept apart from the channel's own 14x pay codes.
     */
    public static final int PAY_SUCCESS = 5001; // Base类 支付成功
    public static final int PAY_FAIL_CONFIGFAIL = 5002; // Base类 支付配置找不到
    public static final int PAY_CANCEL = 5003; // Base类 支付 取消
    public static final int PAY_FAIL = 5004; // Base类 支付 失败
    public static final int UNINSTALLED_WECHAT = 5005; // 未安装微信

    /**
     * MSA results. 1000 is success, and 1001 to 1006 each name one failure cause.
     */
    public static final int MSA_SUCCESS = 1000; // msa成功
    public static final int  MSA_CERT_ERROR = 1001; //证书未配置
    public static final int  MSA_DEVICE_NOSUPPORT = 1002; //不支持的设备
    public static final int  MSA_LOAD_CONFIGFILE = 1003; //加载配置文件出错
    public static final int  MSA_MANUFACTURER_NOSUPPORT = 1004; //不支持的设备厂商
    public static final int  MSA_SDK_CALL_ERROR = 1005; //调用sdk失败
    public static final int  MSA_SDK_INIT_FAILED_ERROR = 1006; //sdk初始化失败

    public static final int KUAISHOU_SUBPACKAGE_MSG = 30001; // 快手分包信息错误

    public static final int QUICKAPP_SUCCESS = 80000; // 快应用成功
    public static final int QUICKAPP_FAIL = 80001; // 快应用失败
}
