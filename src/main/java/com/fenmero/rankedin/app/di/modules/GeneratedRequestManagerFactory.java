/*
 * Tells Glide's RequestManagerRetriever to create GlideRequests, the app's RequestManager
 * subclass, for each lifecycle and context it asks for.
 */
package com.fenmero.rankedin.app.di.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Generated code; GlideApp.with casts the managers it makes to GlideRequests.
 */
public final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // Each call builds a new GlideRequests from the four arguments. Returning any other
    // RequestManager type would break the cast in GlideApp.with.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
