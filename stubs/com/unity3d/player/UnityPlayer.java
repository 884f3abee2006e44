// Stand-in for the Unity engine's UnityPlayer (the engine is not rebuilt here): UnitySendMessage
// writes one logcat line, tag "UnitySendMessage", with what Unity would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnitySendMessage", gameObject + " " + method + " " + message);
    }
}
