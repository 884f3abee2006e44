/*
 * Holds one shared integer constant, GET_OAID, set to 9000.
 */
package com.Core.Const;

public class EnCToJ {
    public static final int GET_OAID = 9000;
}
