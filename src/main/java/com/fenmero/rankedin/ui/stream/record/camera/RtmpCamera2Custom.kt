package com.fenmero.rankedin.ui.stream.record.camera

import com.pedro.common.ConnectChecker
import com.pedro.library.rtmp.RtmpCamera2
import com.pedro.library.view.OpenGlView

/**
 * The camera behind the record and preview screens: it previews on the given OpenGlView, streams
 * to an RTMP URL and reports the connection to connectChecker.
 */
class RtmpCamera2Custom(openGlView: OpenGlView, connectChecker: ConnectChecker) :
    RtmpCamera2(openGlView, connectChecker)
