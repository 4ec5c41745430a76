/*
 * Wraps two network calls in reactive streams subscribed on the IO scheduler. Outgoing bodies are
 * converted to network form before sending, and incoming examples are converted to app models
 * after fetching.
 */
package com.fenmero.rankedin.ui.streamexamples.interactor

import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.mapper.SendStreamExampleBodyMapper
import com.fenmero.rankedin.mapper.StreamExampleMapper
import com.fenmero.rankedin.model.streamexample.SendStreamDataBody
import io.reactivex.schedulers.Schedulers

class StreamExamplesInteractor(private val networkManager: NetworkManager,
                               private val bodyMapper: SendStreamExampleBodyMapper,
                               private val streamExampleMapper: StreamExampleMapper) {

  /**
   * Each network example maps one-to-one, so list order and size are kept. No observeOn is
   * applied, so the mapping also runs on the IO thread.
   */
  fun getStreamExamples() = networkManager
      .getStreamExamples()
      .subscribeOn(Schedulers.io())
      .map { networkExamples -> networkExamples.map { streamExampleMapper.toStreamExample(it) } }

  fun sendStreamData(body: SendStreamDataBody) = networkManager
      .sendStreamData(bodyMapper.toNetworkSendStreamDataBody(body))
      .subscribeOn(Schedulers.io())

}
