/*
 * Builds a title-less confirm dialog in code: a centred message above a row of two equal-width
 * text buttons. The package-private button helper also builds the buttons of CustomDialog and
 * MyMsgDialog, so all three share one look.
 */
package com.ny.workstation.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with "取消" and "确定"; each button hands the dialog to its listener.
 */
public class MsgDialog extends Dialog {

    /**
     * Gets the dialog whose button was tapped; the dialog is not closed for it.
     */
    public interface OnButtonClickListener {
        void onClick(MsgDialog dialog);
    }

    public MsgDialog(Context context, String message, OnButtonClickListener onConfirm,
                     OnButtonClickListener onCancel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.BLACK);
        messageView.setGravity(Gravity.CENTER);
        // The vertical padding is doubled: at density 1 that is 32 px above and below the message,
        // against 16 px around each button.
        messageView.setPadding(padding, padding * 2, padding, padding * 2);

        TextView cancelView = button(context, "取消", padding);
        // Both listeners must be non-null, since taps call them without a check.
        cancelView.setOnClickListener(v -> onCancel.onClick(this));
        TextView confirmView = button(context, "确定", padding);
        confirmView.setOnClickListener(v -> onConfirm.onClick(this));

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * Makes a centred blue text label with the same padding on all sides, marked clickable, to
     * serve as a dialog button.
     */
    static TextView button(Context context, String text, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.rgb(0x33, 0x99, 0xff));
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, padding, padding, padding);
        button.setClickable(true);
        return button;
    }
}
