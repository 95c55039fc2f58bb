/*
 * Wraps Glide loads into an ImageView with different shaping: a centre-cropped URL, a resource
 * shown as is, an uncropped URL, a circle-cropped URL, and a GIF resource whose loop count is set
 * once it has loaded. Each request is bound to the given context through Glide.with.
 */
package com.ny.workstation.utils.img;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class MyGlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the whole view and cuts off whatever overflows.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Shows the picture as it is, without cropping.
     */
    public static void loadNativeImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /**
     * Plays the GIF resource playCount times, then stops on its last frame.
     */
    public static void loadGifImage(Context context, int resId, int playCount, ImageView imageView) {
        // asGif makes the loaded resource a GifDrawable, which the listener needs in order to set
        // the loop count.
        Glide.with(context).asGif().load(resId).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target,
                                        boolean isFirstResource) {
                // Returning false lets Glide carry on with its usual failure handling.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide still set the drawable on the view, now carrying the
                // loop count.
                resource.setLoopCount(playCount);
                return false;
            }
        }).into(imageView);
    }
}
