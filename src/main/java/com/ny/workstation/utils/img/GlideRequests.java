package com.ny.workstation.utils.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.h0_2;
import b.i0_2;
import b.j_2;
import b.l0_2;
import b.q_2;

import j3.h_2;
import j3.m_2;

import java.io.File;
import java.net.URL;

import m3.g_2;

import n2.f_2;
import n2.n_2;

/**
 * Narrows the parent's return types to GlideRequests and GlideRequest so that chained calls keep
 * the generated types.
 */
public class GlideRequests extends n_2 {

    public GlideRequests(@h0_2 f_2 glide, @h0_2 h_2 lifecycle, @h0_2  m_2 treeNode, @h0_2 Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(@h0_2 m3.h_2 toSet){
        // Non-GlideOptions are wrapped so that the generated options type is always stored
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @Override
    @h0_2
    @j_2
    @SuppressWarnings("unchecked")
    public <ResourceType> GlideRequest<ResourceType> as(
        @h0_2 Class<ResourceType> resourceClass) {
        // Every request created here is a GlideRequest. The casts in asBitmap, asDrawable, load
        // and the other methods below depend on that.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @h0_2
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
        @h0_2 m3.h_2 options) {
        // The synchronized modifier is not inherited by overrides. It is repeated here so callers
        // still lock this object.
        return (GlideRequests) super.applyDefaultRequestOptions(
            options);
    }

    @h0_2
    @Override
    public GlideRequests addDefaultRequestListener(
        g_2<Object> listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @h0_2
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
        @h0_2 m3.h_2 options) {
        // The synchronized modifier is repeated for the same reason as in
        // applyDefaultRequestOptions.
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<h3.c_2> asGif() {
        return (GlideRequest<h3.c_2>) super.asGif();
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<File> download(@i0_2 Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<Drawable> load(@i0_2 Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<Drawable> load(@i0_2 Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<Drawable> load(@i0_2 String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<Drawable> load(@i0_2 Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<Drawable> load(@i0_2 File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<Drawable> load(@i0_2 @l0_2 @q_2 Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Deprecated
    @j_2
    @Override
    public GlideRequest<Drawable> load(@i0_2 URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<Drawable> load(@i0_2 byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @h0_2
    @j_2
    @Override
    public GlideRequest<Drawable> load(@i0_2 Object model) {
        // Overload resolution prefers the typed load methods above. A bare null literal is
        // ambiguous here and fails to compile.
        return (GlideRequest<Drawable>) super.load(model);
    }
}
