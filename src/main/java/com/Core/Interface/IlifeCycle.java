/*
 * Callbacks named after the Android Activity lifecycle stages, plus new intents, activity results
 * and configuration changes, with parameter types that match the framework's own callbacks.
 */
package com.Core.Interface;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface IlifeCycle {
    //生命周期节点
    void OnCreate(Bundle savedInstanceState);

    void OnStart();

    void OnResume();

    void OnPause();

    void OnStop();

    void OnDestory();

    void OnNewIntent(Intent intent);

    void OnActivityResult(int requestCode, int resultCode, Intent data) ;

    void OnConfigurationChanged(Configuration configuration);
}
