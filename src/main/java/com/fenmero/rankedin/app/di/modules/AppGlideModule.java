/*
 * Empty subclass of Glide's AppGlideModule that overrides none of its hooks.
 */
package com.fenmero.rankedin.app.di.modules;

public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
