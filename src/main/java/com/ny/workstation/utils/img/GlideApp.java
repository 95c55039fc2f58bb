/*
 * Every method forwards straight to the matching static Glide call. The with overloads cast the
 * request manager Glide returns to GlideRequests, so they throw ClassCastException unless Glide is
 * set up to create GlideRequests instances. The init and tearDown methods replace or discard the
 * process-wide Glide singleton and are marked for test use only.
 */
package com.ny.workstation.utils.img;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * Static entry points that forward to the image loader and return {@link GlideRequests}.
 */
final public class GlideApp {

  /**
   * Private so the class is never instantiated; it only groups static calls.
   */
  private GlideApp() { }

  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The request lifetime follows the Context: an Activity context ties requests to that
    // Activity, other contexts fall back to the application lifetime.
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  @Deprecated
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    // Glide looks up the Fragment or Activity that holds the View to decide when its requests are
    // paused and cleared.
    return (GlideRequests) Glide.with(view);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  @Deprecated
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    // Discards the singleton so the next get or with builds a fresh instance.
    Glide.tearDown();
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context,
                                      @NonNull String cacheName
  ) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }
}
