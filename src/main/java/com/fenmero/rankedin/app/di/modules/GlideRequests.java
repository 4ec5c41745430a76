/*
 * Request manager whose builders are GlideRequest instances. Glide's asBitmap, asDrawable and load
 * all go through as, which is overridden here to construct a GlideRequest, so the casts in the
 * other methods hold.
 */
package com.fenmero.rankedin.app.di.modules;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    // Plain options are wrapped so that the stored options are always GlideOptions.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      // apply copies each setting of toSet onto a fresh GlideOptions, so the wrapping loses
      // nothing that toSet held.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    // Passing this makes the request belong to this manager, so it is started, paused and cleared
    // with the manager's lifecycle; glide and context are inherited fields.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest asBitmap() {
    return (GlideRequest) super.asBitmap();
  }

  @Override
  public GlideRequest asDrawable() {
    return (GlideRequest) super.asDrawable();
  }

  @Override
  public GlideRequest load(Bitmap bitmap) {
    return (GlideRequest) super.load(bitmap);
  }

  /**
   * loadUri, loadObject and loadString carry names instead of overriding load, and cast the
   * superclass result to GlideRequest.
   */
  public GlideRequest loadUri(Uri uri) {
    return (GlideRequest) super.load(uri);
  }

  public GlideRequest loadObject(Object object) {
    return (GlideRequest) super.load(object);
  }

  public GlideRequest loadString(String string) {
    return (GlideRequest) super.load(string);
  }
}
