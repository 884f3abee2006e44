/*
 * Plain holder for support and limit flags plus three identifier strings.
 */
package com.Core.Struct;

public class MSAInfo {

    public boolean IsSupported;
    public boolean IsLimited;
    public String OAID;
    public String AAID;
    public String VAID;

}
