package com.ny.workstation.view.autoscrolltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.ArrayList;

/**
 * Shows its texts one after another, each sliding up in place of the last; subclasses make the
 * line views.
 */
public abstract class BaseScrollTextView extends TextSwitcher {

    private static final long INTERVAL = 3000;

    private final ArrayList<String> mTexts = new ArrayList<>();
    private int mIndex;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (!mTexts.isEmpty()) {
                mIndex = (mIndex + 1) % mTexts.size();
                setText(mTexts.get(mIndex));
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BaseScrollTextView(Context context) {
        this(context, null);
    }

    public BaseScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return makeTextView();
            }
        });
        setInAnimation(slide(1, 0));
        setOutAnimation(slide(0, -1));
    }

    public abstract MarqueeTextView makeTextView();

    /**
     * Replaces the texts and shows the first at once.
     */
    public void setTextList(ArrayList<String> texts) {
        mTexts.clear();
        mTexts.addAll(texts);
        mIndex = 0;
        if (!mTexts.isEmpty()) {
            setCurrentText(mTexts.get(0));
        }
    }

    /**
     * Moves to the next text every INTERVAL ms; calling it again restarts the count.
     */
    public void startAutoScroll() {
        removeCallbacks(mNext);
        postDelayed(mNext, INTERVAL);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
