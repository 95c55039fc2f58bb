package com.ny.workstation.utils.img;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.h0_2;
import b.i0_2;
import b.j_2;
import b.l0_2;
import b.q_2;
import b.r_2;
import b.z_2;

import java.io.File;
import java.net.URL;

import m3.a_2;
import m3.g_2;

import n2.f_2;
import n2.l_2;
import n2.m_2;
import n2.n_2;
import n2.o_2;

import s2.b_2;
import s2.h_2;

/**
 * Re-declares each chained option of m_2 with GlideRequest as the return type, so a call chain
 * keeps this type. Every override only delegates and casts. The cast assumes the parent returns
 * this object or another GlideRequest; any other type fails with ClassCastException at the call
 * site.
 */
public class GlideRequest<TranscodeType> extends m_2<TranscodeType> implements Cloneable {

    /**
     * Derives a request with a new transcode class from an existing one, as getDownloadOnlyRequest
     * does with File.
     */
    public GlideRequest(@h0_2 Class<TranscodeType> transcodeClass, @h0_2 m_2<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Used by GlideRequests.as, which passes itself as the requests manager.
     */
    public GlideRequest(@h0_2 f_2 glide, @h0_2 n_2 requestManager, @h0_2 Class<TranscodeType> transcodeClass, @h0_2 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<File> getDownloadOnlyRequest() {
        // The File-typed request is built from this one first, and DOWNLOAD_ONLY_OPTIONS goes onto
        // that new request, not onto this one.
        return new GlideRequest<>(File.class, this)
            .apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @j_2
    public GlideRequest<TranscodeType> clone() {
        // Declaring Cloneable keeps this class cloneable even if the parent does not declare it. A
        // clone chain ending in Object.clone would otherwise throw CloneNotSupportedException.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> transform(@h0_2 s2.l_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> transform(@h0_2 s2.l_2<Bitmap>... transformations) {
        // The varargs array is handed on as is. A call with no arguments passes an empty array.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Override
    @Deprecated
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> transforms(@h0_2 s2.l_2<Bitmap>... transformations) {
        // Takes the same arguments as the varargs transform above. It is kept so the deprecated
        // name also returns GlideRequest.
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @Override
    @h0_2
    @j_2
    public <Y> GlideRequest<TranscodeType> transform(@h0_2 Class<Y> resourceClass, @h0_2 s2.l_2<Y> transformation) {
        // Y ties the resource class to the transformation's type, so a mismatched pair does not
        // compile.
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @Override
    @h0_2
    @j_2
    public <Y> GlideRequest<TranscodeType> optionalTransform(@h0_2 Class<Y> resourceClass, @h0_2 s2.l_2<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> optionalTransform(@h0_2 s2.l_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> sizeMultiplier(@r_2(from = 0D, to = 1D) float value) {
        // The annotation declares the accepted range 0 to 1. For example, 0.5 is inside it and 1.5
        // is not.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> diskCacheStrategy(@h0_2 v2.j_2 strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> priority(@h0_2 l_2 priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> placeholder(@i0_2 Drawable value) {
        return (GlideRequest<TranscodeType>) super.placeholder(value);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> theme(@i0_2 Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> placeholder(@q_2 int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> fallback(@i0_2 Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> fallback(@q_2 int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> error(@i0_2 Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> error(@q_2 int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> signature(@h0_2 s2.f_2 signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @Override
    @h0_2
    @j_2
    public <Y> GlideRequest<TranscodeType> set(@h0_2 h_2<Y> option, @h0_2 Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> decode(@h0_2 Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> timeout(@z_2(from = 0) int timeout) {
        // The annotation allows 0 and up. Negative values fall outside the declared range.
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> format(@h0_2 b_2 format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> frame(@z_2(from = 0) long frameTimeMicros) {
        // The value is in microseconds, so 2.5 seconds is 2_500_000. The annotation allows 0 and
        // up.
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> downsample(@h0_2 d3.n_2 strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> encodeFormat(@h0_2 Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> encodeQuality(@z_2(from = 0, to = 100) int quality) {
        // The annotation declares 0 to 100 inclusive. For example, 85 is valid and 101 is not.
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> apply(@h0_2 a_2<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> transition(@h0_2 o_2<?, ? super TranscodeType> transitionOptions) {
        // ? super TranscodeType allows options written for a supertype of this request's type.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @h0_2
    @SafeVarargs
    @j_2
    public final GlideRequest<TranscodeType> thumbnail(@i0_2 m_2<TranscodeType>... thumbnails) {
        // @SafeVarargs is only allowed on methods that cannot be overridden, hence final. The
        // generic array must not be stored or exposed, or heap pollution becomes possible.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> thumbnail(@i0_2 m_2<TranscodeType> thumbnail) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnail);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    @h0_2
    public GlideRequest<TranscodeType> error(@i0_2 m_2<TranscodeType> errorRequest) {
        return (GlideRequest<TranscodeType>) super.error(errorRequest);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> listener(@i0_2 g_2<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> addListener(@i0_2 g_2<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> load(@i0_2 Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> load(@i0_2 Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> load(@i0_2 String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> load(@i0_2 Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> load(@i0_2 File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> load(@i0_2 @l0_2 @q_2 Integer resourceId) {
        // An int argument is boxed and resolves here, because Integer is more specific than
        // Object.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    @Deprecated
    @j_2
    public GlideRequest<TranscodeType> load(@i0_2 URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> load(@i0_2 byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @h0_2
    @j_2
    public GlideRequest<TranscodeType> load(@i0_2 Object model) {
        // Java chooses the most specific overload, so String, Uri, File and the other typed
        // arguments never reach this method. A bare null literal matches several unrelated
        // overloads, is ambiguous and fails to compile. It must be cast to pick an overload.
        return (GlideRequest<TranscodeType>) super.load(model);
    }
}
