/*
 * Connects the host's SDK and activity lifecycle calls to TurboAgent event reporting. Init parses
 * the JSON config into a KuaiShouInfo and sets up TurboAgent only when the config names the
 * KuaiShouMarketing firm. It then reads the package channel and sends it back to the host through
 * OnCallBackCode. After that, resume and pause are reported as page events, and registration and
 * successful payments are reported as events. The remaining lifecycle hooks have empty bodies.
 */
package com.PelreLia.KuaiShou;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.Core.Const.ApplicationSetting;
import com.Core.Const.EnErrorCode;
import com.Core.Const.EnFirm;
import com.Core.Interface.ISDKFunction;
import com.Core.Interface.IlifeCycle;
import com.Core.Struct.AccountInfo;
import com.Core.Struct.PayCallBack;
import com.Core.Utility;
import com.PelreLia.ThirdPartyBase;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.kwai.monitor.payload.TurboHelper;

public class KuaiShouSDK extends ThirdPartyBase implements ISDKFunction, IlifeCycle {
    @Override
    public void OnCreate(Bundle savedInstanceState) {

    }

    @Override
    public void OnNewIntent(Intent intent) {

    }

    @Override
    public void OnStart() {

    }

    @Override
    public void OnResume() {
        // Resume and pause use the m_Activity inherited from ThirdPartyBase, so TurboAgent tracks
        // the same activity that Init configured.
        TurboAgent.onPageResume(m_Activity);
    }

    @Override
    public void OnPause() {
        TurboAgent.onPagePause(m_Activity);
    }

    @Override
    public void OnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void OnStop() {

    }

    @Override
    public void OnDestory() {

    }

    @Override
    public void OnConfigurationChanged(Configuration configuration) {

    }

    @Override
    public void Init(String _message) {
        KuaiShouInfo info = new KuaiShouInfo();
        info.Analytic(_message);

        // For any other firm id, Init sends no callback and TurboAgent is never configured.
        if(info.EnFirm == EnFirm.KuaiShouMarketing){
            // The debug flag follows ApplicationSetting.IsOpenLog, so TurboAgent's own logging
            // turns on and off with the app's log setting.
            TurboAgent.init(TurboConfig.TurboConfigBuilder.create(m_Activity)
                    .setAppId(info.AppId)
                    .setAppName(info.APPName)
                    .setAppChannel(info.AppChannel)
                    .setEnableDebug(ApplicationSetting.IsOpenLog)
                    .build());

            String channel = TurboHelper.getChannel(m_Activity.getApplicationContext());
            Utility.Log("Unity", "TurboHelper channel: " + channel);

            // The host receives the channel string under KUAISHOU_SUBPACKAGE_MSG.
            OnCallBackCode(EnErrorCode.KUAISHOU_SUBPACKAGE_MSG,channel);
        }
    }

    @Override
    public void RegisterAccount(String pram) {
        AccountInfo info = new AccountInfo();
        info.Analytic(pram);
        // A registration event is reported on every call, whatever the parsed account holds.
        TurboAgent.onRegister();

        Extend(pram);
    }

    @Override
    public void Login(String pram) {
        AccountInfo info = new AccountInfo();
        info.Analytic(pram);
        Extend(pram);

    }

    @Override
    public void LoginWakeUp(String pram) {

    }

    @Override
    public void LoginOut(String pram) {

    }

    @Override
    public void PayProduct(String pram) {
        Extend(pram);
    }

    @Override
    public void PayState(String pram) {
        PayCallBack info = new PayCallBack();
        info.Analytic(pram);
        // Only payments flagged PaySuccess are reported, with Product_Price as the amount. A
        // failed or cancelled payment sends nothing to TurboAgent.
        if(info.PaySuccess) {
            TurboAgent.onPay(info.Product_Price);
        }

        Extend(pram);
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
