/*
 * Builds a title-less dialog in code with a centred title, a message and a button row made by
 * MsgDialog.button. A null onCancel sets the cancel button to GONE, so its weighted share goes to
 * confirm, which then fills the row.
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
 * A titled message with "确定"; "取消" shows only when its callback is given.
 */
public class MyMsgDialog extends Dialog {

    public MyMsgDialog(Context context, String title, String message, Runnable onConfirm, Runnable onCancel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels, truncated: 40 at density 2.5.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        // There is no bottom padding, so the title sits right on the message's doubled top
        // padding.
        titleView.setPadding(padding, padding, padding, 0);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.BLACK);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(padding, padding * 2, padding, padding * 2);

        TextView cancelView = MsgDialog.button(context, "取消", padding);
        cancelView.setVisibility(onCancel == null ? View.GONE : View.VISIBLE);
        // The listener is set even when onCancel is null; the button is then gone and cannot be
        // tapped.
        cancelView.setOnClickListener(v -> onCancel.run());
        TextView confirmView = MsgDialog.button(context, "确定", padding);
        // onConfirm is called without a check, so it must be given.
        confirmView.setOnClickListener(v -> onConfirm.run());

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
    }
}
