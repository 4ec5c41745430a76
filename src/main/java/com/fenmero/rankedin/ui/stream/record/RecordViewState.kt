package com.fenmero.rankedin.ui.stream.record

/**
 * Three fixed modes; being sealed, a when over them needs no else.
 */
sealed class RecordViewState {
    object Default : RecordViewState()
    object FullScreen : RecordViewState()
    object FullScreenBreak : RecordViewState()
}
