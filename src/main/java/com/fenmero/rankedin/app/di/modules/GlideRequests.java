package com.fenmero.rankedin.app.di.modules;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out GlideRequest builders instead of the base builder type.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  protected void B(RequestOptions toSet) {
    // Plain options are wrapped so that the stored options are always GlideOptions.
    if (toSet instanceof GlideOptions) {
      super.B(toSet);
    } else {
      super.B(new GlideOptions().a(toSet));
    }
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> l(Class<ResourceType> resourceClass) {
    // Every typed request from this manager is a GlideRequest bound to this manager. The casts in
    // the methods below depend on that.
    return new GlideRequest<>(o, this, resourceClass, p);
  }

  @Override
  public GlideRequest m() {
    return (GlideRequest) super.m();
  }

  @Override
  public GlideRequest n() {
    return (GlideRequest) super.n();
  }

  @Override
  public GlideRequest t(Bitmap bitmap) {
    return (GlideRequest) super.t(bitmap);
  }

  /**
   * loadUri, loadObject and loadString carry names instead of overriding u, v and w, and cast the
   * superclass result to GlideRequest.
   */
  public GlideRequest loadUri(Uri uri) {
    return (GlideRequest) super.u(uri);
  }

  public GlideRequest loadObject(Object object) {
    return (GlideRequest) super.v(object);
  }

  public GlideRequest loadString(String string) {
    return (GlideRequest) super.w(string);
  }
}
