package com.ny.workstation.view.wheelsruflibrary;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Follows one turn of a WheelSurfView.
 */
public interface RotateListener {

    /**
     * The start button was tapped; the wheel turns only when startRotate is called.
     */
    void rotateBefore(ImageView goImg);

    /**
     * Each frame of the turn.
     */
    void rotating(ValueAnimator valueAnimator);

    /**
     * The wheel stopped with the sector of des under the pointer.
     */
    void rotateEnd(int position, String des);
}
