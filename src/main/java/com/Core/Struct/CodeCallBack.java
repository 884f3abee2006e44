/*
 * Pairs an integer error code with a text message describing it.
 */
package com.Core.Struct;

public class CodeCallBack {
    public int ErrorCode; //错误码
    public String Msg;  //错误详情
}
