/*
 * Shows toasts using the application context. The short and long variants inflate the
 * view_custom_toast layout, put the text into its tv_msg view and center the toast on screen.
 * showErrorMessage shows a fixed server-connection-failure text as a standard short toast, and
 * showCenterMsg centers a standard short toast.
 */
package com.ny.workstation.utils;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;

public class MyToastUtil {

    private static void showCustomMsg(String message, int duration) {
        LayoutInflater inflater = LayoutInflater.from(MyApplication.sContext);
        // The layout is inflated with no parent because the Toast holds the view, and the lint
        // warning about a null root is suppressed for that reason.
        @SuppressLint("InflateParams") View toastView = inflater.inflate(R.layout.view_custom_toast, null);
        TextView textView = toastView.findViewById(R.id.tv_msg);
        textView.setText(message);
        // Creating a Toast needs a thread with a Looper, so these methods must be called from such
        // a thread, normally the main thread.
        Toast toast = new Toast(MyApplication.sContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(toastView);
        toast.show();
    }

    public static void showShortMessage(String message) {
        showCustomMsg(message, Toast.LENGTH_SHORT);
    }

    public static void showLongMessage(String message) {
        showCustomMsg(message, Toast.LENGTH_LONG);
    }

    public static void showErrorMessage() {
        Toast.makeText(MyApplication.sContext, "服务器连接失败!", Toast.LENGTH_SHORT).show();
    }


    public static void showCenterMsg(String message) {
        Toast toast = Toast.makeText(MyApplication.sContext, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
