/*
 * Writes the YoutubeService into an MvvmActivity's youtubeService field; the generic parameters
 * mirror the activity's view model and view binding types so any subclass can be injected.
 */
package com.fenmero.rankedin.base.activity;

import androidx.viewbinding.ViewBinding;

import com.fenmero.rankedin.base.viewmodel.BaseViewModel;
import com.fenmero.rankedin.common.platform.youtube.YoutubeService;

public abstract class MvvmActivity_MembersInjector<T extends BaseViewModel, VB extends ViewBinding> {
  public static <T extends BaseViewModel, VB extends ViewBinding> void injectYoutubeService(
      MvvmActivity<T, VB> instance, YoutubeService youtubeService) {
    instance.youtubeService = youtubeService;
  }
}
