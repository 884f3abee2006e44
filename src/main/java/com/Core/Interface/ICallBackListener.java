/*
 * Callback receiving an integer result code plus an accompanying text message.
 */
package com.Core.Interface;

public interface ICallBackListener {
    void onIdsValid(int code,String info);
}
