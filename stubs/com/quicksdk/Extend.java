// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here); see README.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class Extend {
    /** The real-name check, the only function this stand-in supports. */
    private static final int FUNC_REAL_NAME = 105;
    /** This stand-in's own channel number. */
    private static final int CHANNEL_TYPE = 9999;

    private static final Extend s_Instance = new Extend();

    public static Extend getInstance() {
        return s_Instance;
    }

    public boolean isFunctionSupported(int funcType) {
        return funcType == FUNC_REAL_NAME;
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }

    /**
     * The real-name result of the signed-in player: an adult who may play on.
     */
    public void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack callBack) {
        UserInfo player = QuickSDK.getInstance().player(activity);
        QuickSDK.Log("callFunctionWithParamsCallBack " + funcType + " uid=" + (player != null ? player.getUID() : null));
        if (funcType != FUNC_REAL_NAME || player == null) {
            callBack.onFailed(player == null ? "nobody is signed in" : "unsupported function " + funcType);
            return;
        }
        try {
            JSONObject result = new JSONObject();
            result.put("uid", player.getUID());
            result.put("age", 18);
            result.put("realName", true);
            result.put("resumeGame", true);
            result.put("other", "");
            callBack.onSuccess(result);
        } catch (JSONException e) {
            callBack.onFailed(e.toString());
        }
    }
}
