package com.ny.workstation.utils.img;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import b.h0_2;
import b.i0_2;
import b.x0_2;

import java.io.File;

import n2.f_2;
import n2.g_2;

/**
 * Static entry points that forward to the image loader and return {@link GlideRequests}.
 */
final public class GlideApp {

  /**
   * This class has only static forwarding methods and is never instantiated.
   */
  private GlideApp() { }

  @h0_2
  public static f_2 get(@h0_2 Context context) {
    return f_2.d(context);
  }

  @h0_2
  public static GlideRequests with(@h0_2 Context context) {
    // Every with overload casts the loader's result to GlideRequests, so the loader must be set up
    // to produce GlideRequests or the cast throws ClassCastException.
    return (GlideRequests) f_2.D(context);
  }

  @h0_2
  public static GlideRequests with(@h0_2 Activity activity) {
    return (GlideRequests) f_2.B(activity);
  }

  @h0_2
  public static GlideRequests with(@h0_2 FragmentActivity activity) {
    return (GlideRequests) f_2.G(activity);
  }

  /**
   * This overload takes the deprecated framework Fragment; androidx Fragment callers use the
   * overload below.
   */
  @SuppressWarnings("deprecation")
  @h0_2
  @Deprecated
  public static GlideRequests with(@h0_2 android.app.Fragment fragment) {
    return (GlideRequests) f_2.C(fragment);
  }

  @h0_2
  public static GlideRequests with(@h0_2 Fragment fragment) {
    return (GlideRequests) f_2.F(fragment);
  }

  @h0_2
  public static GlideRequests with(@h0_2 View view) {
    return (GlideRequests) f_2.E(view);
  }

  /**
   * This is deprecated in favour of the overload below, which takes a Context and a builder.
   */
  @SuppressLint("VisibleForTests")
  @x0_2
  @Deprecated
  public static void init(f_2 glide) {
    f_2.q(glide);
  }

  @SuppressLint("VisibleForTests")
  @x0_2
  public static void init(@h0_2 Context context, @h0_2 g_2 builder) {
    f_2.p(context, builder);
  }

  /**
   * The lint suppression lets these test-facing setup and teardown calls be made from here.
   */
  @SuppressLint("VisibleForTests")
  @x0_2
  public static void tearDown() {
    f_2.x();
  }

  @i0_2
  public static File getPhotoCacheDir(@h0_2 Context context) {
    return f_2.k(context);
  }

  @i0_2
  public static File getPhotoCacheDir(@h0_2 Context context,
                                      @h0_2 String cacheName
  ) {
    return f_2.l(context, cacheName);
  }
}
