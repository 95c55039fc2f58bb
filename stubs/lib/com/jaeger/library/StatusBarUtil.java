// Stands in for jaeger's StatusBarUtil (com.jaeger.library; no registry serves it): the status bar calls the
// app makes, as plain window calls.
package com.jaeger.library;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarUtil {
    /** Lets the content draw under a transparent status bar; needOffsetView, if given, moves down by its height. */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        setUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null) {
            Resources res = activity.getResources();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            lp.topMargin += res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
            needOffsetView.setLayoutParams(lp);
        }
    }

    /** Dark status bar icons, for a light background. */
    public static void setLightMode(Activity activity) {
        setUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Light status bar icons, for a dark background. */
    public static void setDarkMode(Activity activity) {
        setUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private static void setUiFlags(Activity activity, int flags) {
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
