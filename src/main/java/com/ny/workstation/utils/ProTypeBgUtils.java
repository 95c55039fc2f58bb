/*
 * Maps a product type name to a home-screen background color by checking substrings in a fixed
 * order: herbicide, insecticide, fungicide, regulator, then fertilizer, with a sixth color for
 * anything else.
 */
package com.ny.workstation.utils;

import com.ny.workstation.R;

/**
 * 描述：首页展示
 */
public class ProTypeBgUtils {


    public static int getTypeRes(String typeName) {
        int res;
        // The first match wins, so a name that contains both herbicide and fertilizer gets the
        // herbicide color.
        if (typeName.contains("除草剂")) {
            res = R.color.bg_home_type_1;
        } else if (typeName.contains("杀虫剂")) {
            res = R.color.bg_home_type_2;
        } else if (typeName.contains("杀菌剂")) {
            res = R.color.bg_home_type_3;
        } else if (typeName.contains("调节剂")) {
            res = R.color.bg_home_type_4;
        } else if (typeName.contains("肥")) {
            res = R.color.bg_home_type_5;
        } else {
            res = R.color.bg_home_type_6;
        }
        return res;
    }
}
