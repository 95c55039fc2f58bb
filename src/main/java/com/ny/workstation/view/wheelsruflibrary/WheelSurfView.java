package com.ny.workstation.view.wheelsruflibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A prize wheel: one coloured sector per prize with its text and icon, inside a ring image, under
 * a fixed pointer at the top, with a start button in the middle. Sector 0 starts under the
 * pointer and the others follow clockwise. startRotate(position) turns the wheel clockwise by
 * (position - 1) sectors plus whole turns, so sector (n + 1 - position) mod n stops under the
 * pointer.
 */
public class WheelSurfView extends FrameLayout {

    private static final int TURNS = 5;
    private static final long DURATION = 4000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final View mPan;
    private final ImageView mGoImg;
    private Builder mConfig;
    private RotateListener mRotateListener;

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPan = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawSectors(canvas);
            }
        };
        addView(mPan, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mGoImg = new ImageView(context);
        mGoImg.setImageResource(android.R.drawable.ic_media_play);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.RED);
        mGoImg.setBackground(round);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        addView(mGoImg, new LayoutParams(size, size, Gravity.CENTER));
        mGoImg.setOnClickListener(v -> {
            if (mRotateListener != null) {
                mRotateListener.rotateBefore(mGoImg);
            }
        });
    }

    /**
     * Turns icon i by i sectors, so that drawn upright in sector i it faces outwards like sector
     * 0's.
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        List<Bitmap> rotated = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            Matrix matrix = new Matrix();
            matrix.setRotate(360f * i / source.size());
            Bitmap bitmap = source.get(i);
            rotated.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return rotated;
    }

    /**
     * Takes new prizes; the wheel keeps its current angle.
     */
    public void setConfig(Builder builder) {
        mConfig = builder;
        mPan.setBackgroundResource(builder.mHuanImgRes);
        mPan.invalidate();
    }

    public void setRotateListener(RotateListener listener) {
        mRotateListener = listener;
    }

    public void startRotate(final int position) {
        final int num = mConfig.mTypeNum;
        float angle = 360f / num;
        ValueAnimator animator = ValueAnimator.ofFloat(mPan.getRotation() % 360, 360 * TURNS + (position - 1) * angle);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            mPan.setRotation((Float) animation.getAnimatedValue());
            mRotateListener.rotating(animation);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRotateListener.rotateEnd(position, mConfig.mDeses[Math.floorMod(num + 1 - position, num)]);
            }
        });
        animator.start();
    }

    private void drawSectors(Canvas canvas) {
        if (mConfig == null) {
            return;
        }
        float angle = 360f / mConfig.mTypeNum;
        float cx = mPan.getWidth() / 2f;
        float cy = mPan.getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.85f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setTextSize(radius / 9);
        for (int i = 0; i < mConfig.mTypeNum; i++) {
            float start = -90 - angle / 2 + i * angle;
            mPaint.setColor(mConfig.mColors[i]);
            canvas.drawArc(oval, start, angle, true, mPaint);

            // The text runs along the rim, centred in the sector.
            String des = mConfig.mDeses[i];
            Path rim = new Path();
            rim.addArc(oval, start, angle);
            float arc = (float) (Math.PI * radius * angle / 180);
            mPaint.setColor(getResources().getColor(mConfig.mTextColor));
            canvas.drawTextOnPath(des, rim, (arc - mPaint.measureText(des)) / 2, mPaint.getTextSize() * 1.5f, mPaint);

            // The icon sits halfway out on the sector's middle line.
            double middle = Math.toRadians(start + angle / 2);
            float x = cx + (float) (radius * 0.55 * Math.cos(middle));
            float y = cy + (float) (radius * 0.55 * Math.sin(middle));
            float half = radius / 6;
            canvas.drawBitmap(mConfig.mIcons.get(i), null, new RectF(x - half, y - half, x + half, y + half), null);
        }
    }

    /**
     * The pointer, drawn over the turning wheel.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float cx = getWidth() / 2f;
        float size = getWidth() / 12f;
        Path pointer = new Path();
        pointer.moveTo(cx - size, 0);
        pointer.lineTo(cx + size, 0);
        pointer.lineTo(cx, size * 2);
        pointer.close();
        mPaint.setColor(Color.RED);
        canvas.drawPath(pointer, mPaint);
    }

    /**
     * The prizes: per sector a colour, a text and an icon (all in sector order), the text colour
     * resource, the sector count and the ring image resource.
     */
    public static class Builder {
        private Integer[] mColors;
        private int mTextColor;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        private int mTypeNum;
        private int mHuanImgRes;

        public Builder setmColors(Integer[] colors) {
            mColors = colors;
            return this;
        }

        public Builder setmTextColor(int colorRes) {
            mTextColor = colorRes;
            return this;
        }

        public Builder setmDeses(String[] deses) {
            mDeses = deses;
            return this;
        }

        public Builder setmIcons(List<Bitmap> icons) {
            mIcons = icons;
            return this;
        }

        public Builder setmTypeNum(int typeNum) {
            mTypeNum = typeNum;
            return this;
        }

        public Builder setmHuanImgRes(int huanImgRes) {
            mHuanImgRes = huanImgRes;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
