/*
 * Shared helpers for conditional debug logging, fastjson serialization, a bit-mask test for EnFirm
 * flags and a country-to-currency lookup. AnalyticJSON and LoadJson call each other to flatten
 * nested JSON objects into the single key-to-string map that the Struct classes read.
 */
package com.Core;

import android.util.Log;

import com.Core.Const.ApplicationSetting;
import com.Core.Const.EnISOCtityName;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Utility {

    public static void Log(String TAG,String msg){
        if (ApplicationSetting.IsOpenLog){
            Log.d(TAG, "====>" + msg);
        }
    }

    public static String SerializableJson(Object javaObj){
        return JSON.toJSONString(javaObj);
    }

    /**
     * If the parse yields null, the fresh map comes back empty.
     */
    public static Map AnalyticJSON_Str(String jsondata){
        Map _dic_str = new HashMap();
        AnalyticJSON(JSONObject.parseObject(jsondata), _dic_str);
        return  _dic_str;
    }

    private static void AnalyticJSON(JSONObject obj, Map dic) {
        if (obj != null) {
            Iterator<Map.Entry<String, Object>> iter = obj.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Object> entry = iter.next();
                String key = entry.getKey();
                Object object = entry.getValue();
                String value = LoadJson(object, dic);
                // An object-valued key is not stored itself; its inner keys join the same map, so
                // {"a":{"b":"x"}} gives b=x and no entry for a.
                if (value != null) dic.put(key, value);
            }
        }
    }

    /**
     * Returns text for strings, ints and arrays (an array as its JSON text) and null for anything
     * else; a nested object also returns null once its entries have been added to the shared map.
     */
    private static String LoadJson(Object object, Map _dic) {
        String result = null;
        if (object instanceof JSONObject) {
            AnalyticJSON((JSONObject) object, _dic);
        }
        if (object instanceof String) {
            result = object.toString();
        } else if (object instanceof Integer) {
            result = object.toString();
        }
        if (object instanceof JSONArray) {
            result = ((JSONArray) object).toString();
        }
        return result;
    }

    public static boolean CheckFirm(int allfirm,int firm){
        // True only when every bit of firm is set in allfirm: with allfirm 0x06, MSA (0x02) passes
        // and WeChat (0x10) fails.
        if ((allfirm & firm) == firm)
            return true;
        return false;
    }

    /**
     * Any code other than China or USA returns an empty string.
     */
    public static String GetISOCtityName(int Ctity){
        String _tmp_cityname = "";
        switch (Ctity) {
            case EnISOCtityName.China: {
                _tmp_cityname = "CNY";
            }
            break;
            case EnISOCtityName.USA: {
                _tmp_cityname = "USD";
            }
            break;
        }
        return _tmp_cityname;
    }
}
