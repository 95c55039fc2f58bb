package com.ny.workstation.utils;

import n5.j_2;

/**
 * 描述：日志打印
 */
public class LogUtils {

    /**
     * Private and never reassigned here, so every method below always forwards; setting it false
     * silences all of them.
     */
    private static boolean isDebug = true;// 是否打开debug

    public static void d(String message) {
        if (isDebug) {
            j_2.c(message);
        }
    }

    public static void e(String message) {
        if (isDebug) {
            j_2.e(message);
        }
    }

    public static void i(String message) {
        if (isDebug) {
            j_2.g(message);
        }
    }

    public static void v(String message) {
        if (isDebug) {
            j_2.l(message);
        }
    }

    public static void w(String message) {
        if (isDebug) {
            j_2.m(message);
        }
    }

    /**
     * Tagged variants pass the tag to j_2.k first and log the message on its result.
     */
    public static void d(String tag, String message) {
        if (isDebug) {
            j_2.k(tag).m(message);
        }
    }

    /**
     * e[程序级别:error]
     *
     */
    public static void e(String tag, String message) {
        if (isDebug) {
            j_2.k(tag).i(message);
        }
    }


    public static void i(String tag, String message) {
        if (isDebug) {
            j_2.k(tag).g(message);
        }
    }


    public static void v(String tag, String message) {
        if (isDebug) {
            j_2.k(tag).h(message);
        }
    }

    public static void w(String tag, String message) {
        if (isDebug) {
            j_2.k(tag).n(message);
        }
    }

}
