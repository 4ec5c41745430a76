/*
 * Two dialog request kinds, each with a rawValue equal to its constant name.
 */
package com.fenmero.rankedin.shared.model

enum class WearableDialogRequestType(val rawValue: String) {
    OPEN_NEW_SET_DIALOG("OPEN_NEW_SET_DIALOG"),
    OPEN_TIEBREAK_DIALOG("OPEN_TIEBREAK_DIALOG");

    companion object
}
