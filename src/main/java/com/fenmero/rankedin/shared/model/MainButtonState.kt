/*
 * Three button states, each holding a drawable resource and a rawValue that spells its own
 * constant name.
 */
package com.fenmero.rankedin.shared.model

import com.fenmero.rankedin.shared.R

enum class MainButtonState(val buttonImage: Int, val rawValue: String) {
    RECORD(R.drawable.I, "RECORD"),
    PAUSE(R.drawable.B, "PAUSE"),
    STOP(R.drawable.J, "STOP");

    companion object
}
