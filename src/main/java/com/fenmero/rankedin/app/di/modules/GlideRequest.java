package com.fenmero.rankedin.app.di.modules;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained calls return GlideRequest instead of the base builder type, so
 * call sites can keep chaining into app-specific methods such as circleCrop. Each override only
 * delegates and casts. The cast holds only while the superclass returns an instance of this class.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Package-private, so requests can only be created inside this package. GlideRequests.l is the
   * place that calls it.
   */
  GlideRequest(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequest<TranscodeType> t0(
      RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.t0(requestListener);
  }

  @Override
  public GlideRequest<TranscodeType> P0(String string) {
    return (GlideRequest<TranscodeType>) super.P0(string);
  }

  @Override
  public GlideRequest<TranscodeType> L0(Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.L0(bitmap);
  }

  @Override
  public GlideRequest<TranscodeType> O0(Object object) {
    return (GlideRequest<TranscodeType>) super.O0(object);
  }

  @Override
  public GlideRequest<TranscodeType> N0(Uri uri) {
    return (GlideRequest<TranscodeType>) super.N0(uri);
  }

  @Override
  public GlideRequest<TranscodeType> d(Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.d(clazz);
  }

  @Override
  public GlideRequest<TranscodeType> f(DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.f(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> g(DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.g(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> j0(Key key) {
    return (GlideRequest<TranscodeType>) super.j0(key);
  }

  @Override
  public GlideRequest<TranscodeType> a(
      BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.a(options);
  }

  @Override
  public GlideRequest<TranscodeType> V() {
    return (GlideRequest<TranscodeType>) super.V();
  }

  @Override
  public GlideRequest<TranscodeType> T() {
    return (GlideRequest<TranscodeType>) super.T();
  }

  @Override
  public GlideRequest<TranscodeType> S() {
    return (GlideRequest<TranscodeType>) super.S();
  }

  @Override
  public GlideRequest<TranscodeType> R() {
    return (GlideRequest<TranscodeType>) super.R();
  }

  @Override
  public GlideRequest<TranscodeType> n0(Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.n0(transformation);
  }

  @Override
  public GlideRequest<TranscodeType> s0(boolean value) {
    return (GlideRequest<TranscodeType>) super.s0(value);
  }

  @Override
  public GlideRequest<TranscodeType> m0(Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.m0(theme);
  }

  @Override
  public GlideRequest<TranscodeType> k0(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.k0(sizeMultiplier);
  }

  /**
   * A named method rather than an override. It delegates to the superclass h() and casts the
   * result like the overrides do.
   */
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.h();
  }

  @Override
  public GlideRequest<TranscodeType> J0(RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.J0(listener);
  }

  @Override
  public GlideRequest<TranscodeType> l0(boolean onlyRetrieveFromCache) {
    return (GlideRequest<TranscodeType>) super.l0(onlyRetrieveFromCache);
  }

  @Override
  public GlideRequest<TranscodeType> a0(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.a0(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> Z(int size) {
    return (GlideRequest<TranscodeType>) super.Z(size);
  }

  @Override
  public GlideRequest<TranscodeType> Y(int width, int height) {
    return (GlideRequest<TranscodeType>) super.Y(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> b0(Priority priority) {
    return (GlideRequest<TranscodeType>) super.b0(priority);
  }

  @Override
  public <T> GlideRequest<TranscodeType> i0(Option<T> option, T value) {
    return (GlideRequest<TranscodeType>) super.i0(option, value);
  }

  /**
   * Keeps clones typed as GlideRequest, so a copied builder can still be chained with circleCrop
   * and the other narrowed calls.
   */
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
