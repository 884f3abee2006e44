/*
 * Starts WeChat Pay. For EnFirm 16, Init keeps the AppId in a static field and registers an API
 * with WeChat. For payment mode 2, PayProduct decodes the server's order and sends it as a PayReq
 * through that API. The result comes back to WXPayEntryActivity, not to this class, so PayProduct
 * itself answers only when WeChat is not installed. All other interface methods do nothing.
 */
package com.PelreLia.WeChat;

import com.Core.Const.EnErrorCode;
import com.Core.Const.EnFirm;
import com.Core.Const.EnModeOfPayment;
import com.Core.Interface.ISDKFunction;
import com.Core.Struct.PayInfo;
import com.PelreLia.ThirdPartyBase;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay. Init must run before PayProduct, since PayProduct uses the API registered there.
 * WeChat reports the payment to com.Norvivex.wxapi.WXPayEntryActivity.
 */
public class WeChatwSdk extends ThirdPartyBase implements ISDKFunction {

    // The AppId that Init registered. WXPayEntryActivity makes its API with it.
    public static String m_AppId;

    /**
     * Null until Init sees EnFirm 16, yet PayProduct dereferences it for mode 2.
     */
    private IWXAPI m_Api;

    @Override
    public void Init(String _message) {
        WeChatInfo info = new WeChatInfo();
        info.Analytic(_message);

        // Only EnFirm 16 registers the app with WeChat.
        if(info.EnFirm == EnFirm.WeChat){
            // Static so that WXPayEntryActivity, a separate activity, can build its own API with
            // the same AppId.
            m_AppId = info.AppId;
            m_Api = WXAPIFactory.createWXAPI(m_Activity, info.AppId, true);
            m_Api.registerApp(info.AppId);
        }
    }

    @Override
    public void PayProduct(String pram) {
        PayInfo param = new PayInfo();
        param.Analytic(pram);

        // Only mode 2 starts a payment. Other modes do nothing.
        if(param.ModeOfPayment == EnModeOfPayment.WeChat) {
            if(!m_Api.isWXAppInstalled()) {
                // Reaches the game as 5005, as WeChatwSdkTest expects.
                OnCallBackCode(EnErrorCode.UNINSTALLED_WECHAT,"未安装微信");
                return;
            }
            // PayOrderInfo is the Base64 of the JSON order that the game's server signed.
            JSONObject order = JSONObject.parseObject(param.GetDecodeOrderInfo());
            PayReq req = new PayReq();
            // The order's keys are read by their lowercase names. A missing key leaves that PayReq
            // field null instead of throwing.
            req.appId = order.getString("appid");
            req.partnerId = order.getString("partnerid");
            req.prepayId = order.getString("prepayid");
            req.packageValue = order.getString("package");
            req.nonceStr = order.getString("noncestr");
            req.timeStamp = order.getString("timestamp");
            req.sign = order.getString("sign");
            m_Api.sendReq(req);
        }
    }

    @Override
    public void RegisterAccount(String pram) {

    }

    @Override
    public void Login(String pram) {

    }

    @Override
    public void LoginWakeUp(String pram) {

    }

    @Override
    public void LoginOut(String pram) {

    }

    @Override
    public void PayState(String pram) {

    }

    @Override
    public void Exit() {

    }

    @Override
    public void Extend(String pram) {

    }

    @Override
    public void PlayerInfo(String parm) {

    }
}
