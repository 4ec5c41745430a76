/*
 * Three timer states, each paired with its lowercase name as rawValue.
 */
package com.fenmero.rankedin.shared.model

enum class TimerState(val rawValue: String) {
    Paused("paused"), Running("running"), Reset("reset");

    companion object
}
