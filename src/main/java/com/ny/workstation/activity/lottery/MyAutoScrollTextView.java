/*
 * Gives BaseScrollTextView the MarqueeTextView built in makeTextView, with centred text in
 * colorPrimaryDark over a background tint.
 */
package com.ny.workstation.activity.lottery;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import com.ny.workstation.R;
import com.ny.workstation.view.autoscrolltextview.BaseScrollTextView;
import com.ny.workstation.view.autoscrolltextview.MarqueeTextView;

public class MyAutoScrollTextView extends BaseScrollTextView{

    public MyAutoScrollTextView(Context context) {
        super(context);
    }

    public MyAutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public MarqueeTextView makeTextView() {
        MarqueeTextView textView=new MarqueeTextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        // Alpha 1 of 255, so this green tint is nearly transparent.
        textView.setBackgroundColor(Color.argb(1, 2, 250, 120));
        return textView;
    }
}
