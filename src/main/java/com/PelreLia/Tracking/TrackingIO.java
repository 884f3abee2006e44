/*
 * Forwards game events to the Tracking SDK. Init starts the SDK only for EnFirm 4, and the account
 * calls report the account name. PayState reports only successful payments, with the price turned
 * to yuan, and Extend sends a tagged event. Each call parses its own JSON message, and no state is
 * kept between calls.
 */
package com.PelreLia.Tracking;

import com.Core.Const.EnFirm;
import com.Core.Const.EnISOCtityName;
import com.Core.Interface.ISDKFunction;
import com.Core.Struct.AccountInfo;
import com.Core.Struct.ExtendInfo;
import com.Core.Struct.PayCallBack;
import com.Core.Utility;
import com.PelreLia.ThirdPartyBase;
import com.reyun.tracking.sdk.Tracking;

/**
 * TrackingIO attribution. Needs no lifecycle calls, so it is not an IlifeCycle.
 */
public class TrackingIO extends ThirdPartyBase implements ISDKFunction {

    @Override
    public void Init(String _message) {
        TrackingIOInfo info = new TrackingIOInfo();
        info.Analytic(_message);

        // Only EnFirm 4 starts TrackingIO.
        if(info.EnFirm == EnFirm.TrackingIO){
            Tracking.initWithKeyAndChannelId(m_Activity.getApplication(), info.AppKey, info.ChannelId);
        }
    }

    @Override
    public void RegisterAccount(String pram) {
        AccountInfo info = new AccountInfo();
        info.Analytic(pram);
        // Runs whether or not Init started the SDK. MainActivityTest sees it reach Tracking after
        // CreateSDK alone.
        Tracking.setRegisterWithAccountID(info.Account);
    }

    @Override
    public void Login(String pram) {
        AccountInfo info = new AccountInfo();
        info.Analytic(pram);
        Tracking.setLoginSuccessBusiness(info.Account);
    }

    @Override
    public void LoginWakeUp(String pram) {

    }

    @Override
    public void LoginOut(String pram) {

    }

    @Override
    public void PayProduct(String pram) {

    }

    @Override
    public void PayState(String pram) {
        PayCallBack info = new PayCallBack();
        info.Analytic(pram);
        // Only successful payments are reported. Product_Price is in fen, the amount in yuan.
        if(info.PaySuccess) {
            // Example: Product_Price 648 becomes 6.48. It is sent with currency CNY and with
            // PayChannelNumber as the payment type.
            Tracking.setPayment(info.Orderid, String.valueOf(info.PayChannelNumber),
                    Utility.GetISOCtityName(EnISOCtityName.China), info.Product_Price / 100f);
        }
    }

    @Override
    public void Exit() {
        Tracking.exitSdk();
    }

    @Override
    public void Extend(String pram) {
        ExtendInfo info = new ExtendInfo();
        info.Analytic(pram);
        // Tag names the event and Extend carries the remaining values. Tag level_up with level 12
        // reaches Tracking as setEvent level_up {level=12}.
        Tracking.setEvent(info.Tag, info.Extend);
    }

    @Override
    public void PlayerInfo(String parm) {

    }
}
