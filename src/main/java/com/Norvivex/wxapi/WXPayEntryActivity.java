/*
 * Receives WeChat's payment answer. onCreate and onNewIntent hand the intent to an API built from
 * WeChatwSdk.m_AppId, and that API calls back onResp. onResp turns the result into a pay code on
 * MainActivity.instance and always finishes the activity.
 */
package com.Norvivex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.Core.Const.EnErrorCode;
import com.Norvivex.MainActivity;
import com.PelreLia.WeChat.WeChatwSdk;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers a payment only to <package>.wxapi.WXPayEntryActivity. The result goes back to
 * the game through MainActivity.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{
	private IWXAPI m_Api;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// m_AppId is set only after WeChatwSdk.Init has seen EnFirm 16.
		m_Api = WXAPIFactory.createWXAPI(this, WeChatwSdk.m_AppId);
		m_Api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Keeps getIntent in step with the intent being handled when the instance is reused.
		setIntent(intent);
		m_Api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Other response types report nothing but still finish.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				MainActivity.instance.onIdsValid(EnErrorCode.PAY_SUCCESS, "支付成功");
			} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				MainActivity.instance.onIdsValid(EnErrorCode.PAY_CANCEL, "支付取消");
			} else {
				MainActivity.instance.onIdsValid(EnErrorCode.PAY_FAIL, "支付失败");
			}
		}
		finish();
	}
}
