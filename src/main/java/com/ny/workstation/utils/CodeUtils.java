/*
 * Makes a picture captcha. The one lazily created instance keeps the latest code in mCode between
 * drawing and checking, so callers draw before they check. Each createBitmap call replaces the
 * code, so only the newest picture's text can match.
 */
package com.ny.workstation.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Local captcha: draws a random code and checks the typed text against the last one drawn.
 */
public class CodeUtils {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;

    private static CodeUtils sCodeUtils;

    private final Random mRandom = new Random();
    private String mCode = "";

    public static CodeUtils getInstance() {
        if (sCodeUtils == null) {
            sCodeUtils = new CodeUtils();
        }
        return sCodeUtils;
    }

    public Bitmap createBitmap() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            code.append(CHARS[mRandom.nextInt(CHARS.length)]);
        }
        mCode = code.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Each channel stays below 160, so the characters are darker than the grey-238
            // background.
            paint.setColor(Color.rgb(mRandom.nextInt(160), mRandom.nextInt(160), mRandom.nextInt(160)));
            // Each character gets a slot of (200 - 20) / 4 = 45 px starting at 10, so x is 10, 55,
            // 100 and 145. The baseline is 56 plus 0 to 9 px of random drop.
            canvas.drawText(mCode.substring(i, i + 1), 10 + i * (WIDTH - 20) / CODE_LENGTH,
                    HEIGHT * 0.7f + mRandom.nextInt(10), paint);
        }
        // Three lines in fully random colours join random points across the picture.
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256)));
            canvas.drawLine(mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT),
                    mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /**
     * The code drawn last (read by tests, which cannot read the picture).
     */
    public String getCode() {
        return mCode;
    }

    public boolean isEqualsIgnoreCase(String code) {
        // Case is ignored, so "aB3x" matches a drawn "AB3X"; a null argument gives false.
        return mCode.equalsIgnoreCase(code);
    }
}
