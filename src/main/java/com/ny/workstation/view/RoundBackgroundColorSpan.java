/*
 * Replaces the characters it covers with a label; the covered characters themselves are never
 * drawn. getSize and draw both measure mText with the paint they are given, so the reserved width
 * and the drawn block agree. A padding of 4 dp serves as both the text inset and the corner
 * radius.
 */
package com.ny.workstation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 圆角背景色标签：把所覆盖的文字换成白字的 text，画在圆角色块上
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int mBgColor;
    private final String mText;
    private final float mPadding;

    public RoundBackgroundColorSpan(Context context, @ColorRes int bgColorRes, String text) {
        mBgColor = ContextCompat.getColor(context, bgColorRes);
        mText = text;
        mPadding = 4 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * E.g. a 40 px label at density 2 has 8 px padding: the block is 40 + 16 = 56 px wide and 40 +
     * 24 = 64 px is reserved.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // 色块后留一段同宽的空白，与后面的名称隔开
        return (int) (paint.measureText(mText) + mPadding * 3);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the surrounding text, so its colour is saved here and restored
        // at the end.
        int color = paint.getColor();
        float width = paint.measureText(mText) + mPadding * 2;
        paint.setColor(mBgColor);
        // The block fills the line from top to bottom, with corners rounded by the padding.
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), mPadding, mPadding, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(mText, x + mPadding, y, paint);
        paint.setColor(color);
    }
}
