/*
 * Passes Glide's configuration hooks through to one app module instance made at construction, so
 * build options, registered components and the manifest-parsing switch all come from that module.
 * The excluded-module set and the request-manager factory are decided here rather than by the
 * module.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.fenmero.rankedin.app.di.modules.AppGlideModule;
import com.fenmero.rankedin.app.di.modules.GeneratedRequestManagerFactory;

import java.util.Collections;
import java.util.Set;

/**
 * Found by Glide through reflection; hands the app's module its options and makes GlideApp's
 * request managers GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Created once per instance, so every hook below reaches the same module object.
   */
  private final AppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new AppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no module class found by manifest parsing is skipped.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Returns a fresh factory on each call; nothing here caches it.
    return new GeneratedRequestManagerFactory();
  }
}
