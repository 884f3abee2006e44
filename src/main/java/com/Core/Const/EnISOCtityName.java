/*
 * Country codes that Utility.GetISOCtityName turns into the currency codes CNY and USD.
 */
package com.Core.Const;

public class EnISOCtityName {
    public static final int China = 1;
    public static final int USA = 2;
}
