/*
 * Forwards log messages to the Logger library at debug, error, info, verbose and warning levels.
 * Every method checks the static isDebug flag first and logs nothing while it is false. The
 * one-argument methods use Logger's default tag, and the two-argument ones pass the given tag
 * through Logger.t before logging.
 */
package com.ny.workstation.utils;

import com.orhanobut.logger.Logger;

/**
 * 描述：日志打印
 */
public class LogUtils {

    /**
     * Read by every method in this class; setting it to false drops all messages sent through
     * here.
     */
    private static boolean isDebug = true;// 是否打开debug

    public static void d(String message) {
        if (isDebug) {
            Logger.d(message);
        }
    }

    public static void e(String message) {
        if (isDebug) {
            Logger.e(message);
        }
    }

    public static void i(String message) {
        if (isDebug) {
            Logger.i(message);
        }
    }

    public static void v(String message) {
        if (isDebug) {
            Logger.v(message);
        }
    }

    public static void w(String message) {
        if (isDebug) {
            Logger.w(message);
        }
    }

    /**
     * Tagged variants pass the tag to Logger.t first and log the message on its result.
     */
    public static void d(String tag, String message) {
        if (isDebug) {
            Logger.t(tag).d(message);
        }
    }

    /**
     * e[程序级别:error]
     *
     */
    public static void e(String tag, String message) {
        if (isDebug) {
            Logger.t(tag).e(message);
        }
    }


    public static void i(String tag, String message) {
        if (isDebug) {
            Logger.t(tag).i(message);
        }
    }


    public static void v(String tag, String message) {
        if (isDebug) {
            Logger.t(tag).v(message);
        }
    }

    public static void w(String tag, String message) {
        if (isDebug) {
            Logger.t(tag).w(message);
        }
    }

}
