/*
 * Parses TrackingIO's Init message into the firm number, app key and channel id that
 * TrackingIO.Init checks and passes on.
 */
package com.PelreLia.Tracking;

import com.Core.Utility;

import java.util.Map;

public class TrackingIOInfo {

    public int EnFirm;
    public String AppKey;
    public String ChannelId;

    /**
     * All three keys are required; a missing key or a non-integer EnFirm makes this throw.
     */
    public void Analytic(String jsondata){
        // The map gives its values back as text, as MainActivityTest shows, so EnFirm is parsed to
        // an int here.
        Map<String,Object> map= Utility.AnalyticJSON_Str(jsondata);
        AppKey = map.get("AppKey").toString();
        ChannelId = map.get("ChannelId").toString();
        EnFirm = Integer.parseInt(map.get("EnFirm").toString());
    }

}
