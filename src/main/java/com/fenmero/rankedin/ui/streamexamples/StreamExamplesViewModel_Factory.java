/*
 * Static construction entry for StreamExamplesViewModel. It hands the interactor and adapter
 * manager to the constructor in that order, so the parameter order must match the constructor's.
 */
package com.fenmero.rankedin.ui.streamexamples;

import com.fenmero.rankedin.ui.streamexamples.adapter.StreamExamplesAdapterManager;
import com.fenmero.rankedin.ui.streamexamples.interactor.StreamExamplesInteractor;

import dagger.internal.Provider;

public abstract class StreamExamplesViewModel_Factory implements Provider {
  public static StreamExamplesViewModel newInstance(
      StreamExamplesInteractor streamExamplesInteractor,
      StreamExamplesAdapterManager streamAdapter) {
    return new StreamExamplesViewModel(streamExamplesInteractor, streamAdapter);
  }
}
