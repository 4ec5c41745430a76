/*
 * Passes a Context, FragmentActivity, Fragment or View to Glide.with, which ties loads to that
 * owner's lifecycle, and casts the returned RequestManager to GlideRequests; any other manager
 * type throws ClassCastException.
 */
package com.fenmero.rankedin.app.di.modules;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public abstract class GlideApp {
    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
