package com.fenmero.rankedin.model.rankedin.stream

/**
 * True only for Youtube. Every other platform, None included, gives false.
 */
val StreamingPlatform.isYoutube
    get() = this == StreamingPlatform.Youtube

/**
 * Only a YouTube broadcast can be paused and resumed; the others are stopped instead.
 */
fun StreamingPlatform.supportsPause(): Boolean = isYoutube
