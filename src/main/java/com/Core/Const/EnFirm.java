/*
 * Bit flags combined with bitwise OR and tested with Utility.CheckFirm; All is zero, so CheckFirm
 * reports it present in any mask.
 */
package com.Core.Const;

public class EnFirm {
    public static final int Max = 7; // 有几个渠道
    public static final int All = 0; // 多渠道联合
    public static final int MSA = 0x00000002; // MSA
    public static final int TrackingIO = 0x00000004; // TrackingIO
    public static final int KuaiShouMarketing = 0x00000008; // KuaiShou
    public static final int WeChat = 0x00000010; // 微信
    public static final int Ali = 0x00000020; // Alipay
    public static final int Quick = 0x00000040; // QuickCGame
}
