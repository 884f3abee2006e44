/*
 * Pays for orders through the Alipay PayTask and reports the outcome as an error code to the
 * shared callback. PayProduct parses the request into a PayInfo and Base64-decodes its order
 * string. For Ali payments only, it runs a blocking payV2 on a new thread, and that thread then
 * maps the result status to a code. All other ISDKFunction methods do nothing.
 */
package com.PelreLia.Ali;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Base64;

import com.Core.Const.EnErrorCode;
import com.Core.Const.EnModeOfPayment;
import com.Core.Interface.ISDKFunction;
import com.Core.Struct.PayInfo;
import com.PelreLia.ThirdPartyBase;
import com.alipay.sdk.app.PayTask;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Handles payment only. Each PayProduct pays on its own thread with its own AliPay.
 */
public class AliBaBa  extends  ThirdPartyBase implements ISDKFunction{

	private AliPay ail;

	@Override
	public void Init(String _message) {
		ail = new AliPay();
		ail.Init(m_Activity);
	}

	@Override
	public void PayProduct(String pram) {
		PayInfo param = new PayInfo();
		param.Analytic(pram);

		// The order string is decoded with NO_WRAP and read as UTF-8 text. This runs before the
		// mode check, so it happens for every payment mode, and malformed Base64 throws here.
		String oderstring = new String(Base64.decode(param.PayOrderInfo, Base64.NO_WRAP), StandardCharsets.UTF_8);
		 if(param.ModeOfPayment == EnModeOfPayment.Ali)
		 {
		 	// Each payment gets its own AliPay, so the next payment can't overwrite its order info.
		 	AliPay pay = new AliPay();
		 	pay.Init(m_Activity);
		 	pay.SetOrderInfo(oderstring);
		 	new Thread(pay).start();
		 }
	}

	private void OnAnalyticCallBack(Map<String,String> rawResult)
	{

		// This is called from the payment thread, so the orientation reset and the callbacks below
		// run off the UI thread.
		m_Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		PayResult payResult = new PayResult(rawResult);
		payResult.getResult();
		String resultStatus = payResult.getResultStatus();
		// 判断resultStatus 为9000则代表支付成功
		if (TextUtils.equals(resultStatus, "9000")) {
			OnCallBackCode(EnErrorCode.PAY_SUCCESS,"支付成功");
		}
		// Only 9000, 4000 and 6001 produce a callback. Any other status returns without reporting
		// anything.
		if(TextUtils.equals(resultStatus, "4000"))
		{
			OnCallBackCode(EnErrorCode.PAY_FAIL,"支付失败");
		}
		if(TextUtils.equals(resultStatus, "6001"))
		{
			OnCallBackCode(EnErrorCode.PAY_CANCEL,"支付取消");
		}
	}



	@Override
	public void Exit() {

	}

	@Override
	public void Extend(String pram) {

	}

	@Override
	public void Login(String pram) {

	}

	@Override
	public void LoginOut(String pram) {

	}

	@Override
	public void LoginWakeUp(String pram) {

	}

	@Override
	public void PayState(String pram) {

	}

	@Override
	public void PlayerInfo(String parm) {

	}

	@Override
	public void RegisterAccount(String pram) {

	}



	/*
       在子线程中调用支付宝支付
	 */
	private class AliPay implements Runnable{
		protected Activity m_Activity;
		private String decodeOrderinfo;

		public void Init(Activity ac)
		{
			m_Activity = ac;

		}
		public  void SetOrderInfo(String ord)
		{
			decodeOrderinfo = ord;

		}

		@Override
		public void run() {

			// payV2 blocks until the payment flow ends, which is why it runs on its own thread
			// rather than the caller's.
			Map<String, String> payResult = new PayTask(m_Activity).payV2(decodeOrderinfo, true);

			OnAnalyticCallBack(payResult);


		}


	}
}
