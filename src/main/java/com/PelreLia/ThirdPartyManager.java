/*
 * Creates SDK objects from a bit set and passes every SDK call and lifecycle event on to them.
 * CreateSDK tests each bit position, OnCreateSDK builds the matching object and hands it the
 * stored activity and listener, and OnSaveCollection files it under the interfaces it implements.
 * Each forwarder loops over one list in creation order. An object that implements only
 * ISDKFunction, such as AliBaBa, never sees lifecycle events.
 */
package com.PelreLia;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.Core.Const.EnFirm;
import com.Core.Interface.ICallBackListener;
import com.Core.Interface.ISDKFunction;
import com.Core.Interface.IlifeCycle;
import com.Core.Utility;
import com.PelreLia.Ali.AliBaBa;
import com.PelreLia.KuaiShou.KuaiShouSDK;
import com.PelreLia.Quick.QuickApp;
import com.PelreLia.Tracking.TrackingIO;
import com.PelreLia.WeChat.WeChatwSdk;

import java.util.ArrayList;
import java.util.Collection;

public class ThirdPartyManager implements ISDKFunction, IlifeCycle {

	private Activity m_Activity;
	private Collection<ISDKFunction> m_SdkFun = new ArrayList<>();
	private Collection<IlifeCycle> m_SdkLife = new ArrayList<>();
	private ICallBackListener m_CallBack;

	public void CreateSDK(int sdktype)
	{
		Utility.Log("ThirdPartyManager","CreateSDK sdktype:" + sdktype);
		Utility.Log("QuickApp", "CreateSDK Success");
		// 按位检查需要创建的SDK
		for(int i=0;i<EnFirm.Max;i++){
			// A zero sdktype skips every iteration, so CreateSDK(0) creates nothing.
			if(sdktype != 0){
				 // firm takes 1, 2, 4 ... 64 for i = 0..6. Bits above 0x40 are never tested.
				 int firm = 1 << i;
				 // Firms are tried from the lowest bit up, so objects are created, and later
				 // called, in rising bit order. Each call appends, so repeating CreateSDK with an
				 // overlapping sdktype adds a second instance.
				 if(Utility.CheckFirm(sdktype, firm))
				 {
					 OnCreateSDK(firm);
				 }
			}
		}

	}


	/*
   根据类型创建SDK
	 */
    private void OnCreateSDK(int sdktype)
	{

		ThirdPartyBase base = null;
		// Each call brings one single-bit value from the loop. A value with no matching case
		// leaves base null, and it is dropped.
		switch (sdktype)
		{
			case EnFirm.TrackingIO:
				base = new TrackingIO();
				break;
			case EnFirm.KuaiShouMarketing:
				base = new KuaiShouSDK();
				break;
			case EnFirm.WeChat:
				base = new WeChatwSdk();
				break;
			case EnFirm.Ali:
				base = new AliBaBa();
				break;
            case EnFirm.Quick:
                base = new QuickApp();
                break;
			default:
				break;
		}
		if(base == null)
			return;

		// The activity and listener are handed over now, so a later SetActivity on the manager
		// does not update SDKs that already exist.
		base.SetActivity(m_Activity, m_CallBack);

		OnSaveCollection(base);

	}


	/*
    通过接口保存管理对象
	 */
	private void OnSaveCollection(ThirdPartyBase base)
	{
		// The two checks are independent, so an object can land in both lists, in one, or in
		// neither. An object in neither list is kept by nothing here and receives no calls.
		if( base instanceof  ISDKFunction)
		{
			m_SdkFun.add((ISDKFunction)base);
		}
		if( base instanceof  IlifeCycle)
		{
			m_SdkLife.add((IlifeCycle)base);
		}
	}

	public void SetActivity(android.app.Activity _activity, ICallBackListener _callback)
	{
		m_Activity = _activity;
		m_CallBack = _callback;

	}

	@Override
	public void OnCreate(Bundle savedInstanceState) {
		// This reaches only SDKs created before the call. Any SDK added by a later CreateSDK never
		// receives OnCreate.
		for (IlifeCycle fun : m_SdkLife)
		{
			fun.OnCreate(savedInstanceState);
		}
	}

	@Override
	public void Init(String _message) {
		Utility.Log("ThirdPartyManager","Init _message:" + _message);
		// An exception from one SDK stops the loop, so the SDKs after it miss the call. The same
		// holds for every forwarder below.
		for (ISDKFunction fun : m_SdkFun)
		{
			fun.Init(_message);
		}
	}

	@Override
	public void RegisterAccount(String pram)
	{
		for (ISDKFunction fun : m_SdkFun)
		{
			fun.RegisterAccount(pram);
		}

	}

	@Override
	public void LoginWakeUp(String pram) {
		for (ISDKFunction fun : m_SdkFun)
		{
			fun.LoginWakeUp(pram);
		}

	}

	@Override
	public void Login(String pram) {
		for (ISDKFunction fun : m_SdkFun)
		{
			fun.Login(pram);
		}

	}

	@Override
	public void LoginOut(String pram) {
		for (ISDKFunction fun : m_SdkFun)
		{
			fun.LoginOut(pram);
		}

	}

	@Override
	public void PayProduct(String pram) {
		// Every ISDKFunction SDK gets the same request string. AliBaBa, for example, acts only
		// when the parsed mode is Ali.
		for (ISDKFunction fun : m_SdkFun)
		{
			fun.PayProduct(pram);
		}
	}

	@Override
	public void PayState(String pram)
	{
		for (ISDKFunction fun : m_SdkFun)
		{
			fun.PayState(pram);
		}

	}

	@Override
	public void Extend(String pram) {
		for (ISDKFunction fun : m_SdkFun)
		{
			fun.Extend(pram);
		}

	}

	@Override
	public void PlayerInfo(String parm)
	{
		for (ISDKFunction fun : m_SdkFun)
		{
			fun.PlayerInfo(parm);
		}
	}

	@Override
	public void Exit() {
		for (ISDKFunction fun : m_SdkFun)
		{
			fun.Exit();
		}

	}

	@Override
	public void OnNewIntent(Intent intent) {
		for (IlifeCycle fun : m_SdkLife)
		{
			fun.OnNewIntent(intent);
		}

	}

	@Override
	public void OnStart() {
		for (IlifeCycle fun : m_SdkLife)
		{
			fun.OnStart();
		}

	}

	@Override
	public void OnResume() {
		for (IlifeCycle fun : m_SdkLife)
		{
			fun.OnResume();
		}

	}

	@Override
	public void OnPause() {
		for (IlifeCycle fun : m_SdkLife)
		{
			fun.OnPause();
		}

	}

	@Override
	public void OnActivityResult(int requestCode, int resultCode, Intent data) {
		for (IlifeCycle fun : m_SdkLife)
		{
			fun.OnActivityResult(requestCode,resultCode,data);
		}
	}

	@Override
	public void OnStop() {
		for (IlifeCycle fun : m_SdkLife)
		{
			fun.OnStop();
		}
	}

	@Override
	public void OnDestory()
	{
		for (IlifeCycle fun : m_SdkLife)
		{
			fun.OnDestory();
		}

	}


	@Override
	public void OnConfigurationChanged(android.content.res.Configuration configuration)
	{
		for (IlifeCycle fun : m_SdkLife)
		{
			fun.OnConfigurationChanged(configuration);
		}
	}
}
