/*
 * Writes the YoutubeService into an MvvmFragment's youtubeService field, with generic parameters
 * matching the fragment's view model and binding types so every MvvmFragment subclass can use it.
 */
package com.fenmero.rankedin.base.fragment;

import androidx.viewbinding.ViewBinding;

import com.fenmero.rankedin.base.viewmodel.BaseViewModel;
import com.fenmero.rankedin.common.platform.youtube.YoutubeService;

public abstract class MvvmFragment_MembersInjector<T extends BaseViewModel, VB extends ViewBinding> {
  public static <T extends BaseViewModel, VB extends ViewBinding> void injectYoutubeService(
      MvvmFragment<T, VB> instance, YoutubeService youtubeService) {
    instance.youtubeService = youtubeService;
  }
}
