/*
 * Typed image request builder that GlideRequests hands out. Each override calls the RequestBuilder
 * method of the same name and casts the result back to GlideRequest, so a chain such as
 * load(url).override(200).circleCrop() keeps the type. Option methods shape the request, the load
 * overloads pick the source, and listener and addListener attach callbacks. The casts rely on the
 * superclass returning this builder or a copy made through clone, which keeps the runtime class.
 */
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

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Package-private, so requests can only be created inside this package. GlideRequests.as is the
   * place that calls it.
   */
  GlideRequest(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    // transcodeClass is the type the request finally delivers, such as Drawable or Bitmap, and it
    // fixes TranscodeType.
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Replaces every listener set earlier with this one, while addListener below appends; passing
   * null leaves no listeners at all.
   */
  @Override
  public GlideRequest<TranscodeType> listener(
      RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  /**
   * The string is a model that Glide resolves at load time, for example a URL or a file path.
   */
  @Override
  public GlideRequest<TranscodeType> load(String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  /**
   * For a Bitmap model Glide also applies DiskCacheStrategy.NONE, so an in-memory bitmap is not
   * written to the disk cache.
   */
  @Override
  public GlideRequest<TranscodeType> load(Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  /**
   * Uses Glide's generic model handling: the runtime type of object decides at request time which
   * registered loader is used.
   */
  @Override
  public GlideRequest<TranscodeType> load(Object object) {
    return (GlideRequest<TranscodeType>) super.load(object);
  }

  @Override
  public GlideRequest<TranscodeType> load(Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @Override
  public GlideRequest<TranscodeType> decode(Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> signature(Key key) {
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @Override
  public GlideRequest<TranscodeType> apply(
      BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  /**
   * The optional transformations are skipped, rather than failing the load, when Glide has no
   * transformation for the decoded resource type.
   */
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  /**
   * This overload accepts only a Transformation of Bitmap, so it applies to bitmap-backed results.
   */
  @Override
  public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean value) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(value);
  }

  @Override
  public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  /**
   * The same 0 to 1 range as GlideOptions.sizeMultiplier applies, and a value outside it throws
   * IllegalArgumentException.
   */
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  /**
   * A named method rather than an override. It delegates to the superclass circleCrop() and casts the
   * result like the overrides do.
   */
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @Override
  public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  /**
   * Square target: override(64) loads at 64 by 64 pixels, whatever size the target view has.
   */
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> priority(Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /**
   * The shared type parameter ties the value to the option, so an Option of Boolean accepts only a
   * Boolean.
   */
  @Override
  public <T> GlideRequest<TranscodeType> set(Option<T> option, T value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  /**
   * Returns a copy whose options and listener list can be changed without affecting this builder.
   */
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
