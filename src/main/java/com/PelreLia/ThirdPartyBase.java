/*
 * Holds the activity and result listener that an SDK object needs. SetActivity must run before
 * OnCallBackCode, which forwards straight to the listener.
 */
package com.PelreLia;

import android.app.Activity;

import com.Core.Interface.ICallBackListener;

public class ThirdPartyBase {
	protected Activity m_Activity;

	private ICallBackListener m_CallBack;

	public void SetActivity(android.app.Activity _activity, ICallBackListener _callback)
	{
		m_Activity = _activity;
		m_CallBack = _callback;
	}


	protected void OnCallBackCode(int code,String errormsg)
	{
		m_CallBack.onIdsValid(code,errormsg);

	}


}
