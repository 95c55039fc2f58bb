package com.ny.workstation.view.autoscrolltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Shows its texts one after another in one line, each sliding up from below; subclasses make the
 * line view.
 */
public abstract class BaseScrollTextView extends FrameLayout {

    private static final long INTERVAL = 3000;

    private final ArrayList<String> mTexts = new ArrayList<>();
    private final MarqueeTextView mTextView;
    private final Animation mSlideIn;
    private int mIndex;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (!mTexts.isEmpty()) {
                mIndex = (mIndex + 1) % mTexts.size();
                mTextView.setText(mTexts.get(mIndex));
                mTextView.startAnimation(mSlideIn);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BaseScrollTextView(Context context) {
        this(context, null);
    }

    public BaseScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = makeTextView();
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSlideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        mSlideIn.setDuration(500);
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
            mTextView.setText(mTexts.get(0));
        }
    }

    /**
     * Moves to the next text every INTERVAL ms; calling it again restarts the count.
     */
    public void startAutoScroll() {
        removeCallbacks(mNext);
        postDelayed(mNext, INTERVAL);
    }
}
