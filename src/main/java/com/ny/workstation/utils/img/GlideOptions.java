package com.ny.workstation.utils.img;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.h0_2;
import b.i0_2;
import b.j_2;
import b.q_2;
import b.r_2;
import b.z_2;

import d3.n_2;

import m3.a_2;
import m3.h_2;

import s2.b_2;
import s2.f_2;
import s2.l_2;

/**
 * This is a typed subclass of the options base. Each override only narrows the return type, so
 * chained calls keep GlideOptions. The casts rely on the base methods returning this object or a
 * copy of the same class.
 */
public final class GlideOptions extends h_2 implements Cloneable {
  /**
   * These shared instances are built on first use without locking. Concurrent first calls may
   * build separate but equal objects.
   */
  private static GlideOptions fitCenterOptions;
  private static GlideOptions centerInsideOptions;
  private static GlideOptions centerCropOptions;
  private static GlideOptions circleCropOptions;
  private static GlideOptions noTransformationOptions;
  private static GlideOptions noAnimationOptions;

  @j_2
  @h0_2
  public static GlideOptions sizeMultiplierOf(@r_2(from = 0.0, to = 1.0) float value) {
    // Each *Of factory builds a fresh instance that the caller may change freely, unlike the
    // cached transform and noAnimation instances. The multiplier is bounded to 0.0..1.0.
    return new GlideOptions().sizeMultiplier(value);
  }

  @j_2
  @h0_2
  public static GlideOptions diskCacheStrategyOf(@h0_2 v2.j_2 value) {
    return new GlideOptions().diskCacheStrategy(value);
  }

  @j_2
  @h0_2
  public static GlideOptions priorityOf(@h0_2 n2.l_2 value) {
    return new GlideOptions().priority(value);
  }

  @j_2
  @h0_2
  public static GlideOptions placeholderOf(@i0_2 Drawable value) {
    return new GlideOptions().placeholder(value);
  }

  @j_2
  @h0_2
  public static GlideOptions placeholderOf(@q_2 int value) {
    return new GlideOptions().placeholder(value);
  }

  @j_2
  @h0_2
  public static GlideOptions errorOf(@i0_2 Drawable value) {
    return new GlideOptions().error(value);
  }

  @j_2
  @h0_2
  public static GlideOptions errorOf(@q_2 int value) {
    return new GlideOptions().error(value);
  }

  @j_2
  @h0_2
  public static GlideOptions skipMemoryCacheOf(boolean value) {
    return new GlideOptions().skipMemoryCache(value);
  }

  @j_2
  @h0_2
  public static GlideOptions overrideOf(@z_2(from = 0) int width, @z_2(from = 0) int height) {
    // Width and height are bounded from 0 by the annotation.
    return new GlideOptions().override(width, height);
  }

  @j_2
  @h0_2
  public static GlideOptions overrideOf(@z_2(from = 0) int value) {
    return new GlideOptions().override(value);
  }

  @j_2
  @h0_2
  public static GlideOptions signatureOf(@h0_2 f_2 value) {
    return new GlideOptions().signature(value);
  }

  @j_2
  @h0_2
  public static GlideOptions fitCenterTransform() {
    if (fitCenterOptions == null) {
      // autoClone locks the cached instance, so a later chained change works on a copy instead of
      // altering the object every caller shares.
      fitCenterOptions = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterOptions;
  }

  @j_2
  @h0_2
  public static GlideOptions centerInsideTransform() {
    if (centerInsideOptions == null) {
      centerInsideOptions = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideOptions;
  }

  @j_2
  @h0_2
  public static GlideOptions centerCropTransform() {
    if (centerCropOptions == null) {
      centerCropOptions = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropOptions;
  }

  @j_2
  @h0_2
  public static GlideOptions circleCropTransform() {
    if (circleCropOptions == null) {
      circleCropOptions = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropOptions;
  }

  @j_2
  @h0_2
  public static GlideOptions timeoutOf(@z_2(from = 0) int value) {
    return new GlideOptions().timeout(value);
  }

  @j_2
  @h0_2
  public static GlideOptions encodeQualityOf(@z_2(from = 0, to = 100) int value) {
    // Quality is bounded to 0..100.
    return new GlideOptions().encodeQuality(value);
  }

  @j_2
  @h0_2
  public static GlideOptions encodeFormatOf(@h0_2 Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  @j_2
  @h0_2
  public static GlideOptions formatOf(@h0_2 b_2 value) {
    return new GlideOptions().format(value);
  }

  @j_2
  @h0_2
  public static GlideOptions frameOf(@z_2(from = 0) long value) {
    // The frame value is bounded from 0 by the annotation.
    return new GlideOptions().frame(value);
  }

  @j_2
  @h0_2
  public static GlideOptions downsampleOf(@h0_2 n_2 value) {
    return new GlideOptions().downsample(value);
  }

  @j_2
  @h0_2
  public static GlideOptions bitmapTransform(@h0_2 l_2<Bitmap> value) {
    return new GlideOptions().transform(value);
  }

  @j_2
  @h0_2
  public static GlideOptions decodeTypeOf(@h0_2 Class<?> value) {
    return new GlideOptions().decode(value);
  }

  @j_2
  @h0_2
  public static GlideOptions noAnimation() {
    if (noAnimationOptions == null) {
      // This is cached and auto-cloned like the transform instances above, so callers can chain
      // onto it without changing the shared copy.
      noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimationOptions;
  }

  @j_2
  @h0_2
  public static GlideOptions noTransformation() {
    if (noTransformationOptions == null) {
      noTransformationOptions = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformationOptions;
  }

  @j_2
  @h0_2
  public static <T> GlideOptions option(@h0_2 s2.h_2<T> option, @h0_2 T value) {
    // The type parameter ties the value's type to the option key, so a mismatched pair fails to
    // compile.
    return new GlideOptions().set(option, value);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions apply(@h0_2 a_2<?> o) {
    // This merges the settings of o into this object and returns it as GlideOptions.
    return (GlideOptions) super.apply(o);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions sizeMultiplier(@r_2(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions diskCacheStrategy(@h0_2  v2.j_2 strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions priority(@h0_2  n2.l_2 priority) {
    return (GlideOptions) super.priority(priority);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions placeholder(@i0_2 Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions placeholder(@q_2 int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions fallback(@i0_2 Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions fallback(@q_2 int resourceId) {
    return (GlideOptions) super.fallback(resourceId);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions error(@i0_2 Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions error(@q_2 int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions theme(@i0_2 Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions skipMemoryCache(boolean skip) {
    return (GlideOptions) super.skipMemoryCache(skip);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions signature(@h0_2  f_2 signature) {
    return (GlideOptions) super.signature(signature);
  }

  @h0_2
  @j_2
  @Override
  public <Y> GlideOptions set(
      @h0_2  s2.h_2<Y> option,
      @h0_2  Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions decode(@h0_2  Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions timeout(@z_2(from = 0) int value) {
    return (GlideOptions) super.timeout(value);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions optionalCenterCrop() {
    // The optional variant is the lenient form of centerCrop below; the plain form is the strict
    // one.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions transform(@h0_2  l_2<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @h0_2
  @j_2
  @Override
  public <Y> GlideOptions optionalTransform(
      @h0_2  Class<Y> resourceClass,
      @h0_2  l_2<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @h0_2
  @j_2
  @Override
  public <Y> GlideOptions transform(
      @h0_2  Class<Y> resourceClass,
      @h0_2  l_2<Y> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @SuppressWarnings("deprecation")
  @h0_2
  @j_2
  @Override
  @SafeVarargs
  @Deprecated
  public final GlideOptions transforms(@h0_2 l_2<Bitmap>... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions optionalTransform(@h0_2  l_2<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  /**
   * The unchecked warning comes from the generic varargs array and is suppressed here.
   */
  @SuppressWarnings("unchecked")
  @h0_2
  @j_2
  @Override
  @SafeVarargs
  public final GlideOptions transform(@h0_2 l_2<Bitmap>... transformations) {
    return (GlideOptions) super.transform(transformations);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions format(@h0_2  b_2 format) {
    return (GlideOptions) super.format(format);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions frame(@z_2(from = 0) long value) {
    return (GlideOptions) super.frame(value);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions downsample(@h0_2  n_2 strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions encodeFormat(@h0_2  Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions encodeQuality(@z_2(from = 0, to = 100) int value) {
    return (GlideOptions) super.encodeQuality(value);
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @h0_2
  @j_2
  @Override
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @h0_2
  @Override
  public GlideOptions lock() {
    // After lock, this options object should not be changed further; use autoClone for an instance
    // that copies itself when chained onto.
    return (GlideOptions) super.lock();
  }

  @h0_2
  @Override
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  @j_2
  @Override
  @SuppressWarnings("CheckResult")
  public GlideOptions clone() {
    // The cast assumes the base clone keeps the runtime class, so the copy is still a
    // GlideOptions.
    return (GlideOptions) super.clone();
  }
}
