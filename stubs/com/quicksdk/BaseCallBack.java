// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here); see README.
package com.quicksdk;

public interface BaseCallBack {
    void onSuccess(Object... args);

    void onFailed(Object... args);
}
