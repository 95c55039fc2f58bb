/*
 * Hands out one shared Gson instance, created once when the class loads.
 */
package com.ny.workstation.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private static final Gson sGson = new Gson();

    public static Gson getInstance() {
        return sGson;
    }
}
