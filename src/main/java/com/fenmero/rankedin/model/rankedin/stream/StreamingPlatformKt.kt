package com.fenmero.rankedin.model.rankedin.stream

/**
 * True only for Youtube. Every other platform, None included, gives false.
 */
val StreamingPlatform.isYoutube
    get() = this == StreamingPlatform.Youtube
