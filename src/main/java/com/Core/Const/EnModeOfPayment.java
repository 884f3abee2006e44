/*
 * Integer codes for payment methods, as carried in PayInfo.ModeOfPayment.
 */
package com.Core.Const;

public class EnModeOfPayment {
    public static final int Ali = 1;
    public static final int WeChat = 2;
    public static final int IOS = 3;
    public static final int Quick = 4;
}
