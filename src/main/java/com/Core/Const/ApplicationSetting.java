/*
 * Global switch read by Utility.Log; messages are written only while it is true.
 */
package com.Core.Const;

public class ApplicationSetting {
    public static boolean IsOpenLog;
}
