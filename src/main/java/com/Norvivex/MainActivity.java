/*
 * Hosts the Unity player and routes both the Unity-facing SDK calls and the activity lifecycle
 * into one ThirdPartyManager, which passes each call on to its SDK objects. onCreate gives the
 * manager this activity as both the Activity and the result listener, so SDK results come back
 * through onIdsValid as JSON for Unity. Each lifecycle override calls the superclass first and
 * then forwards the same arguments.
 */
package com.Norvivex;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;

import com.Core.Const.ApplicationSetting;
import com.Core.Interface.ICallBackListener;
import com.Core.Interface.ISDKFunction;
import com.Core.Struct.CodeCallBack;
import com.Core.Utility;
import com.PelreLia.ThirdPartyManager;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity  extends UnityPlayerActivity implements ISDKFunction, ICallBackListener
{
    ThirdPartyManager third = new ThirdPartyManager();
    public static  MainActivity instance;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		// This must run before any CreateSDK call, because the manager copies this activity and
		// listener into each SDK it creates, and SDKs created earlier would hold null.
		third.SetActivity(this, this);

		instance = this;

		third.OnCreate(savedInstanceState);
		Utility.Log("MainActivity", "onCreate");
	}

	public void CreateSDK(int sdkType)
	{
		Utility.Log("MainActivity", "CreateSDK " + sdkType);
		// The manager reads sdkType as a bit set and creates one SDK object for each accepted bit.
		// Repeating a bit in a later call creates a second instance that also receives every later
		// call.
		third.CreateSDK(sdkType);
	}

	/*
    设置是否打开日志

	 */
	public void SetOpenLog(boolean isOpen)
	{
		Utility.Log("MainActivity", "SetOpenLog:");
		ApplicationSetting.IsOpenLog = isOpen;
	}


	/*
    APP重启

	 */
	public void ReBoot()
	{
		Utility.Log("MainActivity", "ReBoot:");
		Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
		int mPendingIntentId = 0;

		PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity, 0);
		AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// RTC fires one second from now by wall-clock time. The alarm is held by the system, so it
		// outlives the process that is killed below and reopens the app from its launch intent.
		mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, mPendingIntent);
		finish();
		Process.killProcess(Process.myPid());
	}

	@Override
	public void onIdsValid(int errorcode, String msg){
        CodeCallBack cBack = new CodeCallBack();
        cBack.ErrorCode = errorcode;
        cBack.Msg =  msg;
        // Every SDK's OnCallBackCode ends up here. The JSON goes to the Unity object named
        // ThirdPartyManager, to its CallBack method.
        UnityPlayer.UnitySendMessage("ThirdPartyManager", "CallBack", Utility.SerializableJson(cBack));
    }

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		third.OnNewIntent(intent);

	}


	@Override
	protected void onResume()
	{
		super.onResume();
		third.OnResume();

	}


	@Override
	protected void onStart() {
		super.onStart();
		third.OnStart();
	}


	@Override
	protected void onPause() {
		super.onPause();
		third.OnPause();
	}


	@Override
	protected void onStop() {
		super.onStop();
		third.OnStop();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		third.OnDestory();

	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		third.OnConfigurationChanged(newConfig);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		third.OnActivityResult(requestCode, resultCode, data);
	}

	// --------------------------------------------接口方法区-----------------------------------------

	@Override
	public void Init(final String _message) {
		// Init posts its work to the UI thread, so it returns before the SDKs are initialized. The
		// other forwarders run synchronously on the caller's thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				third.Init(_message);
			}
		});
	}

	@Override
	public void RegisterAccount(String pram) {

		third.RegisterAccount(pram);
	}

	@Override
	public void LoginWakeUp(String pram) {
		third.LoginWakeUp(pram);
	}

	@Override
	public void Login(String pram) {
		third.Login(pram);
	}

	@Override
	public void LoginOut(String pram) {
		third.LoginOut(pram);
	}

	@Override
	public void PayProduct(String pram) {
		third.PayProduct(pram);
	}

	@Override
	public void PayState(String pram)
	{
		third.PayState(pram);
	}

	@Override
	public void Extend(String pram) {
		third.Extend(pram);
	}

	@Override
	public void PlayerInfo(String parm)
	{
		third.PlayerInfo(parm);
	}

	@Override
	public void Exit() {
		third.Exit();

	}




}
