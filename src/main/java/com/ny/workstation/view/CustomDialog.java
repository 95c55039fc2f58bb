/*
 * Wraps a caller's view in a title-less Dialog. The first constructor shows the view alone. The
 * second stacks a centred title, the view and a button row in a white vertical column, with
 * buttons made by MsgDialog.button so they match that dialog's buttons.
 */
package com.ny.workstation.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a caller's view; the titled form adds "取消" and "确定" buttons that run the callbacks.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View content) {
        super(context);
        // The no-title feature must be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
    }

    public CustomDialog(Context context, String title, View content, Runnable onConfirm, Runnable onCancel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels, truncated: 48 at density 3.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);

        TextView cancelView = MsgDialog.button(context, "取消", padding);
        // Taps only run the callbacks; the dialog stays open unless a callback dismisses it. Both
        // Runnables must be non-null.
        cancelView.setOnClickListener(v -> onCancel.run());
        TextView confirmView = MsgDialog.button(context, "确定", padding);
        confirmView.setOnClickListener(v -> onConfirm.run());

        LinearLayout buttons = new LinearLayout(context);
        // Width 0 with weight 1 on each button splits the row evenly between them.
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(titleView);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
    }
}
