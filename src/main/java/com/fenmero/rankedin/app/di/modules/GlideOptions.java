package com.fenmero.rankedin.app.di.modules;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Narrows the return type of each chained option call to GlideOptions so that chains keep this
 * type. Every override only delegates and casts. The cast holds only while the superclass returns
 * an instance of this class.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    public GlideOptions g(DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.g(downsampleStrategy);
    }

    @Override
    public GlideOptions R() {
        return (GlideOptions) super.R();
    }

    @Override
    public GlideOptions S() {
        return (GlideOptions) super.S();
    }

    @Override
    public GlideOptions T() {
        return (GlideOptions) super.T();
    }

    @Override
    public GlideOptions V() {
        return (GlideOptions) super.V();
    }

    @Override
    public GlideOptions Y(int width, int height) {
        return (GlideOptions) super.Y(width, height);
    }

    @Override
    public GlideOptions Z(int size) {
        return (GlideOptions) super.Z(size);
    }

    @Override
    public GlideOptions b0(Priority priority) {
        return (GlideOptions) super.b0(priority);
    }

    @Override
    public GlideOptions a0(Drawable drawable) {
        return (GlideOptions) super.a0(drawable);
    }

    @Override
    public GlideOptions f(DiskCacheStrategy strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @Override
    public GlideOptions d(Class<?> clazz) {
        return (GlideOptions) super.d(clazz);
    }

    @Override
    public GlideOptions n0(Transformation transformation) {
        return (GlideOptions) super.n0(transformation);
    }

    @Override
    public GlideOptions m0(Resources.Theme theme) {
        return (GlideOptions) super.m0(theme);
    }

    @Override
    public GlideOptions j0(Key key) {
        return (GlideOptions) super.j0(key);
    }

    @Override
    public <Y> GlideOptions i0(Option<Y> option, Y y) {
        return (GlideOptions) super.i0(option, y);
    }

    @Override
    public GlideOptions l0(boolean allow) {
        return (GlideOptions) super.l0(allow);
    }

    @Override
    public GlideOptions s0(boolean useAnimationPool) {
        return (GlideOptions) super.s0(useAnimationPool);
    }

    @Override
    public GlideOptions a(BaseRequestOptions<?> o) {
        return (GlideOptions) super.a(o);
    }

    @Override
    public GlideOptions k0(float sizeMultiplier) {
        return (GlideOptions) super.k0(sizeMultiplier);
    }

    /**
     * Keeps copies typed as GlideOptions. This matters because GlideRequests stores options only
     * as GlideOptions, and a copy typed as the base class would break that chain.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }
}
