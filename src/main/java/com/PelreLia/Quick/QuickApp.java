/*
 * Adapts the host's SDK interface to QuickSDK for a landscape-only game. Init parses a JSON config
 * into m_QuickInfo and stops unless its EnFirm is EnFirm.Quick. It then registers the QuickSDK
 * notifiers, initializes the Sdk singleton with the product code and key, and replays onCreate,
 * onStart and onResume. Later outcomes of login, logout, account switch, payment and exit arrive
 * in those notifiers. The notifiers pass them to the host through OnCallBackCode as an EnErrorCode
 * plus a message, often JSON built by GetUserMsg or GetPayCallbackMsg. A successful login also
 * starts VerifyRealName.
 */
package com.PelreLia.Quick;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.Core.Const.EnErrorCode;
import com.Core.Const.EnFirm;
import com.Core.Const.EnModeOfPayment;
import com.Core.Interface.ISDKFunction;
import com.Core.Interface.IlifeCycle;
import com.Core.Struct.PayInfo;
import com.Core.Struct.RealNameInfo;
import com.Core.Struct.RoleInfo;
import com.Core.Struct.SdkPayInfo;
import com.Core.Struct.SdkUserInfo;
import com.Core.Utility;
import com.PelreLia.ThirdPartyBase;
import com.alibaba.fastjson.JSON;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QuickSDK
 * This support only landscape mode!!!
 */
public class QuickApp extends ThirdPartyBase implements ISDKFunction, IlifeCycle {


    //初始化信息
    private QuickAppInfo m_QuickInfo;

    /**
     * Sdk.onCreate is issued from Init instead of here, so it runs only after the config has been
     * parsed and Sdk.init has been called.
     */
    @Override
    public void OnCreate(Bundle savedInstanceState) { }
    /**
     * Each hook below passes its event straight to the Sdk singleton with m_Activity. None of them
     * checks m_QuickInfo or EnFirm.
     */
    @Override
    public void OnNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }
    @Override
    public void OnStart() {
        Sdk.getInstance().onStart(m_Activity);
    }
    @Override
    public void OnResume() {
        Sdk.getInstance().onResume(m_Activity);
    }
    @Override
    public void OnPause() {
        Sdk.getInstance().onPause(m_Activity);
    }
    @Override
    public void OnActivityResult(int requestCode, int resultCode, Intent data) {
        Sdk.getInstance().onActivityResult(m_Activity,requestCode,resultCode,data);
    }
    @Override
    public void OnStop() {
        Sdk.getInstance().onStop(m_Activity);
    }
    @Override
    public void OnDestory() {
        Sdk.getInstance().onDestroy(m_Activity);
    }
    @Override
    public void OnConfigurationChanged(Configuration configuration) {
        Sdk.getInstance().onConfigurationChanged(configuration);
    }

    /************************************************* !注册多个监听回调! ***************************************************/
    private void initQkNotifiers() {
        // Init calls this after setIsLandScape and before Sdk.init, so every listener is attached
        // before initialization starts. Each callback logs the event and forwards a result code
        // with a message to OnCallBackCode.
        QuickSDK.getInstance() //注册监听，在该监听中可处理初始化/登录的回调信息
                .setInitNotifier(new InitNotifier() { //初始化监听
                    @Override
                    public void onSuccess() { //初始化成功回调
                        Utility.Log("QuickApp","初始化成功");
                        // Success and failure send the same fixed message text, so the host tells
                        // them apart only by SDK_INIT_SUCCESS versus SDK_INIT_FAIL. The failure
                        // reason goes only to the log.
                        OnCallBackCode(EnErrorCode.SDK_INIT_SUCCESS,"SDKID: 64");
                    }
                    @Override
                    public void onFailed(String message, String trace) { //初始化失败回调
                        Utility.Log("QuickApp","初始化失败:"+message);
                        OnCallBackCode(EnErrorCode.SDK_INIT_FAIL,"SDKID: 64");
                    }
                })
                .setLoginNotifier(new LoginNotifier() { //登录监听
                    @Override
                    public void onCancel() {   //登录取消回调
                        OnCallBackCode(EnErrorCode.SDK_LOGIN_CANCEL,"取消登陆");
                        Utility.Log("QuickApp","取消登陆");
                    }
                    @Override
                    public void onSuccess(UserInfo userInfo) { //登陆成功回调
                        // A null UserInfo produces no callback at all. Otherwise the serialized
                        // user is sent first, and real-name verification starts after it.
                        if (userInfo != null) {
                            String content = "登陆成功" + "\n\r" + "UserID:  " + userInfo.getUID() + "\n\r" +
                                    "UserName:  " + userInfo.getUserName();
                            Utility.Log("QuickApp",content);
                            OnCallBackCode(EnErrorCode.SDK_LOGIN_SUCCESS,GetUserMsg(userInfo));

                            VerifyRealName();
                        }
                    }
                    @Override
                    public void onFailed(final String message, String trace) { //登陆失败回调
                        // The failure reason is appended to the message, while the trace is only
                        // logged.
                        OnCallBackCode(EnErrorCode.SDK_LOGIN_FAIL,"登陆失败："+message);
                        Utility.Log("QuickApp","登陆失败:" + message + " ==trace : " + trace);
                    }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    @Override
                    public void onSuccess() {
                        //注销成功回调方法
                        OnCallBackCode(EnErrorCode.SDK_LOGINOUT_SUCCESS,"注销成功");
                        Utility.Log("QuickApp","注销成功");
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        //注销失败回调方法
                        OnCallBackCode(EnErrorCode.SDK_LOGINOUT_FAIL,"注销失败:"+message);
                        Utility.Log("QuickApp","注销失败:"+message);
                    }
                })
                .setSwitchAccountNotifier(new SwitchAccountNotifier() {
                    /**
                     * 切换账号成功回调
                     */
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // As with login, a null UserInfo sends nothing. Unlike login, a successful
                        // switch does not start VerifyRealName.
                        if (userInfo != null) {
                            String content = "切换账号成功" + "\n\r" + "UserID:  " + userInfo.getUID() + "\n\r" +
                                    "UserName:  " + userInfo.getUserName();
                            Utility.Log("QuickApp",content);
                            OnCallBackCode(EnErrorCode.SDK_SWITCHACCOUNT_SUCCESS,GetUserMsg(userInfo));
                        }
                    }
                    /**
                     * 切换账号失败回调
                     */
                    @Override
                    public void onFailed(String message, String trace) {
                        Utility.Log("QuickApp","切换账号失败:"+message);
                        OnCallBackCode(EnErrorCode.SDK_SWITCHACCOUNT_FAIL,"切换账号失败:"+message);
                    }
                    /**
                     * 取消切换账号回调
                     */
                    @Override
                    public void onCancel() {
                        OnCallBackCode(EnErrorCode.SDK_SWITCHACCOUNT_CANCEL,"取消切换账号");
                        Utility.Log("QuickApp","取消切换账号");
                    }

                })
                .setPayNotifier(new PayNotifier() { //支付监听
                    @Override
                    public void onCancel(String cpOrderId) {
                        Utility.Log("QuickApp","支付取消，cpOrderID:" + cpOrderId);
                        // A cancel carries only the game order id. SdkOrderID and Msg are empty
                        // strings and PaySuccess is false.
                        OnCallBackCode(EnErrorCode.SDK_PAY_CANCEL,GetPayCallbackMsg(false,"",cpOrderId,""));
                    }

                    @Override
                    public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) { //支付成功回调
                        Utility.Log("QuickApp","支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
                        // On success the extras string lands in the Msg field, because
                        // GetPayCallbackMsg puts its fourth argument there. For example,
                        // sdkOrderID "S1", cpOrderID "C1" and extras "x" give PaySuccess true,
                        // SdkOrderID "S1", Orderid "C1" and Msg "x".
                        OnCallBackCode(EnErrorCode.SDK_PAY_SUCCESS,GetPayCallbackMsg(true,sdkOrderID,cpOrderID,extrasParams));
                    }
                    @Override
                    public void onFailed(String cpOrderId, String msg, String trace) {//支付失败回调
                        Utility.Log("QuickApp","支付失败:pay failed,cpOrderID:" + cpOrderId + ",message:" + msg);
                        // On failure Msg holds the SDK's failure message and SdkOrderID is empty.
                        OnCallBackCode(EnErrorCode.SDK_PAY_FAIL,GetPayCallbackMsg(false,"",cpOrderId,msg));
                    }
                })
                .setExitNotifier(new ExitNotifier() {
                    @Override
                    public void onSuccess() {
                        //退出成功回调方法
                        Utility.Log("QuickApp","退出成功：");
                        OnCallBackCode(EnErrorCode.QUICKAPP_SUCCESS,"退出成功：");
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        Utility.Log("QuickApp","退出失败："+message);
                        // The failure reason is logged but not included in the message sent to the
                        // host.
                        OnCallBackCode(EnErrorCode.QUICKAPP_FAIL,"退出失败：");
                    }
                });
    }

    /**
     * Posts work to the UI thread. If the channel reports function id 105 as supported, it calls
     * that function and maps the returned JSONObject into a RealNameInfo. The result is sent as
     * fastjson JSON under SDK_REALName_SUCCESS. When the function is unsupported, no callback is
     * sent.
     */
    protected void VerifyRealName(){
        Utility.Log("QuickApp","===>>>>> VerifyRealName");
        // The login notifier calls this method, so the Extend calls run on the activity's UI
        // thread rather than on the thread that delivered the login result.
        m_Activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utility.Log("QuickApp","===>>>>> 判断渠道是否支持实名认证功能");
                //判断渠道是否支持实名认证功能
                if (Extend.getInstance().isFunctionSupported(105)) {
                    Extend.getInstance().callFunctionWithParamsCallBack(
                            m_Activity,
                            105,
                            new BaseCallBack() {
                                @Override
                                public void onSuccess(Object... args) {
                                    // A null or empty args array sends no callback. The first
                                    // argument is treated as an org.json JSONObject.
                                    if (args != null && args.length > 0) {
                                        JSONObject realNameJsonObject = (JSONObject) args[0];
                                        //JSON解析
                                        Utility.Log("json","==========" + realNameJsonObject.toString());
                                        try {
                                            RealNameInfo realnameinfo = new RealNameInfo();
                                            // If any of the five keys is missing or has the wrong
                                            // type, the getter throws JSONException. The catch
                                            // then sends SDK_REALName_FAIL_Error with the
                                            // exception text, so a partial RealNameInfo is never
                                            // sent.
                                            realnameinfo.Uid = realNameJsonObject.getString("uid");
                                            realnameinfo.age = realNameJsonObject.getInt("age");
                                            realnameinfo.realName = realNameJsonObject.getBoolean("realName");
                                            realnameinfo.resumeGame = realNameJsonObject.getBoolean("resumeGame");
                                            realnameinfo.other = realNameJsonObject.getString("other");
                                            String ResultStr = JSON.toJSONString(realnameinfo);
                                            Utility.Log("QuickApp","实名认证结果："+ResultStr);
                                            OnCallBackCode(EnErrorCode.SDK_REALName_SUCCESS,ResultStr);

                                            Utility.Log("QuickApp","===>>>>> 游戏根据返回信息做对应的逻辑处理");

                                        }catch (JSONException e){
                                            Utility.Log("QuickApp","===>>>>> 实名制报错了");
                                            OnCallBackCode(EnErrorCode.SDK_REALName_FAIL_Error,e.toString());
                                        }
                                    }
                                }

                                @Override
                                public void onFailed(Object... args) {
                                    Utility.Log("QuickApp","===>>>>> 实名认证失败");
                                    // A failure from the channel sends a fixed message. The args
                                    // passed to onFailed are not read.
                                    OnCallBackCode(EnErrorCode.SDK_REALName_FAIL,"实名认证失败" );
                                }
                            }
                    );
                }
            }
        });
    }
    /**********************************************************************************************************************/

    protected String GetUserMsg(UserInfo userinfo){
        // Copies the UID, user name and token from the QuickSDK user and adds the channel type
        // from Extend as a string, so a channel type of 9 becomes "9". The result is serialized
        // with fastjson for the login and switch-account callbacks. Only the UID is written to the
        // log.
        SdkUserInfo UM = new SdkUserInfo();
        UM.UID = userinfo.getUID();
        UM.Username = userinfo.getUserName();
        UM.Token = userinfo.getToken();
        UM.ChannelType = String.valueOf(Extend.getInstance().getChannelType());

        String ResultStr = JSON.toJSONString(UM);

        Utility.Log("QuickApp","登录成功序列化：UID=" + UM.UID);

        return ResultStr;
    }

    /**
     * Packs the four pay-callback values into SdkPayInfo and serializes them with fastjson. The
     * three PayNotifier callbacks differ only in which arguments they pass as empty strings.
     */
    protected String GetPayCallbackMsg(boolean paysuccess,String sdkorderid,String gameoderid,String failmsg){
        SdkPayInfo PM = new SdkPayInfo();
        PM.SdkOrderID = sdkorderid;
        PM.Orderid = gameoderid;
        PM.Msg = failmsg;
        PM.PaySuccess = paysuccess;

        String ResultStr = JSON.toJSONString(PM);
        Utility.Log("QuickApp","获取支付回调MSG序列化："+ResultStr);
        return ResultStr;
    }

    @Override
    public void Init(String _message) {
        // m_QuickInfo is replaced and parsed before the firm check. A config for another firm
        // still overwrites it, but Init returns before any QuickSDK call.
        m_QuickInfo = new QuickAppInfo();
        m_QuickInfo.Analytic(_message);
        if(m_QuickInfo.EnFirm!=EnFirm.Quick) {
            return;
        }

        //SDK初始化
        Utility.Log("QuickApp","===>>>>> InitStart");
        QuickSDK.getInstance().setIsLandScape(true); //在初始化前调用，使SDK为横屏方式
        Utility.Log("QuickApp","===>>>>> 注册监听回调");
        initQkNotifiers();//注册多个监听
        try {
            String[] permissions={
                    Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            Utility.Log("QuickApp","===>>>>> check权限");
            // Both permissions must already be granted for the first branch. In the other branch
            // the permission dialog is requested with code 26, and Sdk.init follows immediately
            // without waiting for the user's answer. Both branches pass the same product code and
            // key.
            if (ContextCompat.checkSelfPermission(m_Activity,Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(m_Activity,Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED){
                Utility.Log("QuickApp","===>>>>> 有则执行初始化");
                Sdk.getInstance() //执行初始化
                .init(m_Activity, m_QuickInfo.Product_Code, m_QuickInfo.Product_Key);
            }
            else{
                Utility.Log("QuickApp","===>>>>> 没有,申请权限  权限数组");
                ActivityCompat.requestPermissions(m_Activity, permissions,26);
                Sdk.getInstance().init(m_Activity, m_QuickInfo.Product_Code, m_QuickInfo.Product_Key);
            }
        }catch(Exception e){
            Utility.Log("QuickApp","===>>>>> 异常  继续申请");
            ActivityCompat.requestPermissions(m_Activity, new String[]{
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 26);
        }

        // Feeds the Sdk one create, start and resume sequence, in that order, right after
        // initialization. Later start and resume events arrive through OnStart and OnResume.
        Sdk.getInstance().onCreate(m_Activity);
        Sdk.getInstance().onStart(m_Activity);
        Sdk.getInstance().onResume(m_Activity);
    }

    @Override
    public void RegisterAccount(String pram) { }

    @Override
    public void Login(String pram) { }

    /**
     * Login and RegisterAccount have empty bodies. This method opens the QuickSDK login, and its
     * result comes back asynchronously through the LoginNotifier.
     */
    @Override
    public void LoginWakeUp(String pram) {
        Utility.Log("QuickApp","===>>>>> SDK 登录");
        User.getInstance().login(m_Activity);
    }

    @Override
    public void LoginOut(String pram) {
        // The outcome arrives through the LogoutNotifier as SDK_LOGINOUT_SUCCESS or
        // SDK_LOGINOUT_FAIL.
        User.getInstance().logout(m_Activity); // 执行注销操作
    }

    @Override
    public void PayProduct(String pram) {
        Utility.Log("QuickApp","===>>>>> PayProduct");
        PayInfo payinfo = new PayInfo();
        payinfo.Analytic(pram);

        // Any other ModeOfPayment makes this call do nothing and send no callback.
        if(payinfo.ModeOfPayment == EnModeOfPayment.Quick) {
            //游戏角色信息
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            // String.valueOf turns the server id, role id, level, VIP level and balance into the
            // strings GameRoleInfo's setters take. For example, Server_Id 3 becomes "3".
            gameRoleInfo.setServerID(String.valueOf(payinfo.Server_Id)); //游戏服务器编号
            gameRoleInfo.setServerName(payinfo.Server_Name); //游戏服务器名称
            gameRoleInfo.setGameRoleName(payinfo.Role_Name); //游戏角色
            gameRoleInfo.setGameRoleID(String.valueOf(payinfo.Id));  //游戏角色ID
            gameRoleInfo.setGameUserLevel(String.valueOf(payinfo.Role_Grade)); //游戏角色等级
            gameRoleInfo.setVipLevel(String.valueOf(payinfo.Vip_Level)); //VIP等级
            gameRoleInfo.setGameBalance(String.valueOf(payinfo.Role_Balance)); //角色余额
            gameRoleInfo.setPartyName(payinfo.Party_Name); //帮派
            gameRoleInfo.setRoleCreateTime(payinfo.TimeStrap);//角色创建时间

            //订单信息
            OrderInfo orderInfo = new OrderInfo();
            // Tradeid becomes the cpOrderID that the PayNotifier callbacks return, and
            // GetPayCallbackMsg reports it as Orderid.
            orderInfo.setCpOrderID(payinfo.Tradeid); // 订单号
            orderInfo.setGoodsName(payinfo.Product_Name); // 商品名称
            orderInfo.setGoodsDesc(payinfo.Product_Desc); // 商品描述
            orderInfo.setCount(payinfo.Product_Count); // 商品数量
            orderInfo.setAmount(payinfo.Product_Price); // 金额
            orderInfo.setGoodsID(payinfo.Product_Str_Id); // 商品ID
            orderInfo.setExtrasParams(payinfo.EXT);//设置支付回调参数

            // The payment result is not returned here. It arrives later in the PayNotifier's
            // onSuccess, onFailed or onCancel.
            Payment.getInstance().pay(m_Activity, orderInfo, gameRoleInfo);//支付
        }
    }

    @Override
    public void PayState(String pram) { }

    @Override
    public void Exit() { //退出SDK
        // Both branches end in Sdk.exit with the activity. The outcome comes back through the
        // ExitNotifier as QUICKAPP_SUCCESS or QUICKAPP_FAIL.
        if (!QuickSDK.getInstance().isShowExitDialog()) { //判断是否有退出SDK自已的界面
            Sdk.getInstance().exit(m_Activity); //调用退出SDK自己的界面
        } else {
            Sdk.getInstance().exit(m_Activity); //执行渠道的退出
        }
    }

    @Override
    public void Extend(String pram) { }

    /**
     * 上报角色信息接口
     * @param parm 字符串
     */
    @Override
    public void PlayerInfo(String parm) {
        Utility.Log("QuickApp","===>>>>> PlayerInfo 开始调用");
        RoleInfo playerinfo = new RoleInfo();
        playerinfo.Analytic(parm);

        //游戏角色信息
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        // Unlike PayProduct, these RoleInfo values are passed to the setters without
        // String.valueOf.
        gameRoleInfo.setServerID(playerinfo.ServerID); //游戏服务器编号
        gameRoleInfo.setServerName(playerinfo.ServerName); //游戏服务器名称
        gameRoleInfo.setGameRoleName(playerinfo.RoleName); //游戏角色
        gameRoleInfo.setGameRoleID(playerinfo.RoleID);  //游戏角色ID
        gameRoleInfo.setGameUserLevel(playerinfo.UserLevel); //游戏角色等级
        gameRoleInfo.setVipLevel(playerinfo.VipLevel); //VIP等级
        gameRoleInfo.setGameBalance(playerinfo.GameBalance); //角色余额
        gameRoleInfo.setGameUserLevel(playerinfo.UserLevel);
        gameRoleInfo.setPartyName(playerinfo.PartyName); //帮派
        gameRoleInfo.setRoleCreateTime(playerinfo.RoleCreateTime);//角色创建时间
        //新增参数
        gameRoleInfo.setPartyId(playerinfo.PartyId);
        gameRoleInfo.setGameRoleGender(playerinfo.RoleGender);
        gameRoleInfo.setGameRolePower(playerinfo.RolePower);
        gameRoleInfo.setPartyRoleId(playerinfo.PartyRoleId);
        gameRoleInfo.setPartyRoleName(playerinfo.PartyRoleName);
        gameRoleInfo.setProfessionId(playerinfo.ProfessionId);
        gameRoleInfo.setProfession(playerinfo.Profession);
        gameRoleInfo.setFriendlist(playerinfo.GameFriendlist);

        // No result callback is sent to the host for this report; only the log lines mark its
        // start and end.
        User.getInstance().setGameRoleInfo(m_Activity, gameRoleInfo, true); //SDK记录角色信息

        Utility.Log("QuickApp","===>>>>> PlayerInfo 调用完毕");
    }
}
