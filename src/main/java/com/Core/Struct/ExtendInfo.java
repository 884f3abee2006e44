/*
 * Parses a JSON string into a required Tag value; every other flattened key stays in the map
 * stored as Extend.
 */
package com.Core.Struct;

import com.Core.Utility;

import java.util.Map;

//扩展参数
public class ExtendInfo {
    // 记录Tag
    public String Tag;
    // 扩展参数
    public Map Extend;
    //解析Json
    public void Analytic(String jsondata){
        Map _json_map = Utility.AnalyticJSON_Str(jsondata);
        Tag = _json_map.get("Tag").toString();
        _json_map.remove("Tag");
        Extend = _json_map;
    }
}
