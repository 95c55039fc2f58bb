package com.ny.workstation.utils.img;

import android.content.Context;

import com.bumptech.glide.Registry;

import k3.a_2;

import n2.f_2;
import n2.g_2;

import o2.c_2;

@c_2
public class NyGlideModule extends a_2 {

    /**
     * Both overrides leave the builder and registry untouched.
     */
    @Override
    public void applyOptions(Context context, g_2 builder) {

    }

    @Override
    public void registerComponents(Context context, f_2 glide, Registry registry) {

    }
}
