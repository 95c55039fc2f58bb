/*
 * Extends Glide's RequestOptions so that every chained call keeps the GlideOptions type: each
 * override calls the parent method and casts its result back, which works because the parent
 * returns either this object or a clone of it. The static factory methods each start from a new
 * instance and apply one option, while the six preset methods build their instance once, cache it
 * in a static field, and return that same object on later calls. Presets pass through autoClone
 * before caching, so a caller who chains further options onto a preset changes a copy, not the
 * shared instance.
 */
package com.ny.workstation.utils.img;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Lazily built presets, one per parameterless factory below; each stays null until its method is
   * first called and is then shared by all later callers.
   */
  private static GlideOptions fitCenterOptions;
  private static GlideOptions centerInsideOptions;
  private static GlideOptions centerCropOptions;
  private static GlideOptions circleCropOptions;
  private static GlideOptions noTransformationOptions;
  private static GlideOptions noAnimationOptions;

  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
    // The multiplier scales the target size, so 0.5 on a 200x100 view loads at 100x50; the parent
    // rejects values below 0 or above 1 with IllegalArgumentException.
    return new GlideOptions().sizeMultiplier(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy value) {
    return new GlideOptions().diskCacheStrategy(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions priorityOf(@NonNull com.bumptech.glide.Priority value) {
    return new GlideOptions().priority(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@Nullable Drawable value) {
    // Unlike the presets, factories that take a value return a fresh instance on each call, so
    // their results are never shared.
    return new GlideOptions().placeholder(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@DrawableRes int value) {
    return new GlideOptions().placeholder(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@Nullable Drawable value) {
    return new GlideOptions().error(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@DrawableRes int value) {
    return new GlideOptions().error(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions skipMemoryCacheOf(boolean value) {
    return new GlideOptions().skipMemoryCache(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
    // Sizes are in pixels, for example overrideOf(300, 200) loads at 300x200 whatever the target
    // view measures.
    return new GlideOptions().override(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(@IntRange(from = 0) int value) {
    // One value sets both sides, so overrideOf(64) equals overrideOf(64, 64).
    return new GlideOptions().override(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions signatureOf(@NonNull Key value) {
    // A different signature key changes the cache key, so cached entries made under another
    // signature are not reused.
    return new GlideOptions().signature(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fitCenterTransform() {
    if (fitCenterOptions == null) {
      // autoClone locks the preset; chaining, say, placeholder onto fitCenterTransform() then
      // returns a modified clone and leaves the cached preset as it was.
      fitCenterOptions = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerInsideTransform() {
    if (centerInsideOptions == null) {
      centerInsideOptions = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerCropTransform() {
    if (centerCropOptions == null) {
      centerCropOptions = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions circleCropTransform() {
    if (circleCropOptions == null) {
      // Same build-once pattern as the other presets; the first call decides the instance every
      // later call receives.
      circleCropOptions = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
    // The value is the read and write timeout in milliseconds for the network load, e.g. 2500 for
    // two and a half seconds.
    return new GlideOptions().timeout(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
    // Quality from 0 to 100 is used when a bitmap is encoded with a lossy format such as JPEG or
    // WEBP; PNG ignores it.
    return new GlideOptions().encodeQuality(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions formatOf(@NonNull DecodeFormat value) {
    return new GlideOptions().format(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions frameOf(@IntRange(from = 0) long value) {
    // The value is the time in microseconds of the video frame to extract, e.g. 1,000,000 for the
    // frame at one second.
    return new GlideOptions().frame(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy value) {
    return new GlideOptions().downsample(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> value) {
    // The transformation applies to bitmap-backed results and is marked required rather than
    // optional.
    return new GlideOptions().transform(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions decodeTypeOf(@NonNull Class<?> value) {
    // Restricts the load to the given resource class, e.g. Bitmap.class.
    return new GlideOptions().decode(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions noAnimation() {
    if (noAnimationOptions == null) {
      // dontAnimate disables decoders that produce animated resources, so a GIF loads as a still
      // image.
      noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimationOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noTransformation() {
    if (noTransformationOptions == null) {
      // dontTransform clears all transformations applied so far and lets unknown resource types
      // load without a transformation error.
      noTransformationOptions = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformationOptions;
  }

  @CheckResult
  @NonNull
  public static <T> GlideOptions option(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
    // The type parameter ties the value to the option's declared type, so a mismatch fails at
    // compile time.
    return new GlideOptions().set(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    // Options explicitly set on o win over this object's values; options o leaves unset are kept
    // as they are.
    return (GlideOptions) super.apply(o);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    // onlyRetrieveFromCache makes the load fail instead of fetching from the source when the image
    // is not cached.
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions diskCacheStrategy(@NonNull  com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions priority(@NonNull  com.bumptech.glide.Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions placeholder(@DrawableRes int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions fallback(@Nullable Drawable drawable) {
    // fallback is shown when the model being loaded is null, as opposed to error, which is shown
    // when a load fails.
    return (GlideOptions) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions fallback(@DrawableRes int resourceId) {
    return (GlideOptions) super.fallback(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions error(@DrawableRes int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    // The theme is used when resolving drawable resource IDs given for placeholder, error and
    // fallback.
    return (GlideOptions) super.theme(theme);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions skipMemoryCache(boolean skip) {
    // skipMemoryCache(true) bypasses the in-memory cache for this load; the disk cache is governed
    // separately by diskCacheStrategy.
    return (GlideOptions) super.skipMemoryCache(skip);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions signature(@NonNull  Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions set(
      @NonNull  com.bumptech.glide.load.Option<Y> option,
      @NonNull  Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions decode(@NonNull  Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions timeout(@IntRange(from = 0) int value) {
    return (GlideOptions) super.timeout(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions optionalCenterCrop() {
    // The optional variants skip resource types the transformation cannot handle, while centerCrop
    // and the other required ones throw for such types.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions transform(@NonNull  Transformation<Bitmap> transformation) {
    // Replaces any earlier bitmap transformation rather than adding to it.
    return (GlideOptions) super.transform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions optionalTransform(
      @NonNull  Class<Y> resourceClass,
      @NonNull  Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions transform(
      @NonNull  Class<Y> resourceClass,
      @NonNull  Transformation<Y> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  @CheckResult
  @Override
  @SafeVarargs
  @Deprecated
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Final because @SafeVarargs is only allowed on final, static or private methods and on
    // constructors; deprecated in favour of transform with the same arguments.
    return (GlideOptions) super.transforms(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions optionalTransform(@NonNull  Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  @Override
  @SafeVarargs
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    // Several transformations run in the order given, each on the previous one's output.
    return (GlideOptions) super.transform(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions disallowHardwareConfig() {
    // Stops Glide from decoding into hardware bitmaps, which is needed when pixels must be read or
    // drawn in software.
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions format(@NonNull  DecodeFormat format) {
    // DecodeFormat chooses the bitmap config, e.g. PREFER_RGB_565 halves memory per pixel compared
    // with ARGB_8888.
    return (GlideOptions) super.format(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions frame(@IntRange(from = 0) long value) {
    return (GlideOptions) super.frame(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions downsample(@NonNull  DownsampleStrategy strategy) {
    // The strategy decides how the source is scaled down to the target size during decoding.
    return (GlideOptions) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions encodeFormat(@NonNull  Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
    return (GlideOptions) super.encodeQuality(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @NonNull
  @Override
  public GlideOptions lock() {
    // After lock, further changes throw IllegalStateException unless auto-cloning is on; the same
    // object is returned for chaining.
    return (GlideOptions) super.lock();
  }

  @NonNull
  @Override
  public GlideOptions autoClone() {
    // Locks this object and makes every later change act on a fresh clone, which is what protects
    // the cached presets above.
    return (GlideOptions) super.autoClone();
  }

  @CheckResult
  @Override
  @SuppressWarnings("CheckResult")
  public GlideOptions clone() {
    // Returns a copy that is neither locked nor auto-cloning, so it can be changed in place
    // without affecting this object.
    return (GlideOptions) super.clone();
  }
}
