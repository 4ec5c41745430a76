/*
 * Fluent builder for AsyncObserver, where any callback that is never set stays a no-op.
 */
package com.fenmero.rankedin.model

class AsyncObserverBuilder<D : Any?> {
    /**
     * These defaults point at the private empty handlers below, so build() works even when no
     * setter was called.
     */
    private var progressChangedFunc: (Boolean) -> Unit = ::ignoreProgress
    private var successFunc: (D) -> Unit = ::ignoreSuccess
    private var errorFunc: (Throwable) -> Unit = ::ignoreError

    fun setProgressChangedFunc(progressChangedFunc: (Boolean) -> Unit): AsyncObserverBuilder<D> {
        this.progressChangedFunc = progressChangedFunc
        return this
    }

    fun setSuccessFunc(successFunc: (D) -> Unit): AsyncObserverBuilder<D> {
        this.successFunc = successFunc
        return this
    }

    fun setErrorFunc(errorFunc: (Throwable) -> Unit): AsyncObserverBuilder<D> {
        this.errorFunc = errorFunc
        return this
    }

    /**
     * Captures the callbacks stored at this moment; later setter calls on this builder do not
     * change an observer that was already built.
     */
    fun build(): AsyncObserver<D> = AsyncObserver(progressChangedFunc, successFunc, errorFunc)

    private fun ignoreProgress(progress: Boolean) {}
    private fun ignoreSuccess(data: D) {}
    private fun ignoreError(throwable: Throwable) {}
}
