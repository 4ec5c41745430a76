/*
 * Static newInstance passes the SavedStateHandle straight to the VideoPlayerViewModel constructor
 * and returns a new view model on each call.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

public abstract class VideoPlayerViewModel_Factory implements Provider {
  public static VideoPlayerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new VideoPlayerViewModel(savedStateHandle);
  }
}
