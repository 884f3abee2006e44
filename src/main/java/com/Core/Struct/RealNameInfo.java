/*
 * Plain holder for a user id, verification and resume flags, age and extra text.
 */
package com.Core.Struct;

public class RealNameInfo {
    public String Uid;
    public boolean realName;
    public boolean resumeGame;
    public int age;
    public String other;
}
