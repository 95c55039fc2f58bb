/*
 * Keeps the cart item count as a string under "cartNum" in the private "workstation" preferences
 * file, reading back "0" when nothing is stored.
 */
package com.ny.workstation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ny.workstation.MyApplication;

/**
 * 购物车商品
 */
public class AddCartUtils {

    public static String getCartNum() {
        SharedPreferences sp = MyApplication.sContext.getSharedPreferences("workstation", Context.MODE_PRIVATE);
        return sp.getString("cartNum", "0");
    }

    public static void setCartNum(String cartNum) {
        SharedPreferences settings = MyApplication.sContext.getSharedPreferences("workstation", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("cartNum", cartNum);
        // apply saves to disk in the background, but a following getCartNum already sees the new
        // value in memory.
        editor.apply();
    }
}
