package com.ny.workstation.Retrofit;

import com.ny.workstation.utils.MyMD5Utils;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Signs request parameters: adds "timestamp" and "sign", the upper-case MD5 of the sorted
 * key=value pairs joined by "&".
 */
public class ParamsUtils {

    public static Map<String, String> sign(Map<String, String> params) {
        TreeMap<String, String> signed = new TreeMap<>(params);
        signed.remove("sign");
        // @FieldMap refuses null values: a parameter that isn't set is left out
        signed.values().removeIf(Objects::isNull);
        signed.put("timestamp", String.valueOf(System.currentTimeMillis()));
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        signed.put("sign", MyMD5Utils.StrToMd5(builder.toString()).toUpperCase());
        return signed;
    }

    public static Map<String, String> sign2(Map<String, String> params) {
        return sign(params);
    }

    public static Map<String, String> sign3(Map<String, String> params) {
        return sign(params);
    }
}
