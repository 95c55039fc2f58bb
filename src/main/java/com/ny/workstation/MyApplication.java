package com.ny.workstation;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

public class MyApplication extends Application {

    public static Context sContext;
    /**
     * true = release build (not debuggable): the home tab hides the server picker.
     */
    public static boolean sVersionType;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        sVersionType = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
