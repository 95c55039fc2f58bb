/*
 * Registers, through @GlideModule, the app-wide Glide module, whose applyOptions and
 * registerComponents leave the builder and registry exactly as Glide supplies them.
 */
package com.ny.workstation.utils.img;

import android.content.Context;

import com.bumptech.glide.Registry;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.annotation.GlideModule;

@GlideModule
public class NyGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }
}
