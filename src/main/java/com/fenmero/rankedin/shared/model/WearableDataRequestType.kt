/*
 * Kinds of request carried in a wearable DataMap, each with a rawValue equal to its constant name;
 * fromRawValue parses that string back.
 */
package com.fenmero.rankedin.shared.model

enum class WearableDataRequestType(val rawValue: String) {
    GET_MATCH_INFO("GET_MATCH_INFO"),
    FIRST_PLAYER_SCORES("FIRST_PLAYER_SCORES"),
    SECOND_PLAYER_SCORES("SECOND_PLAYER_SCORES"),
    UNDO("UNDO"),
    TOGGLE_MATCH_TIMER("TOGGLE_MATCH_TIMER"),
    RESET_MATCH_TIMER("RESET_MATCH_TIMER"),
    NEXT_SET_AND_PERIOD("NEXT_SET_AND_PERIOD"),
    NEXT_PERIOD("NEXT_PERIOD"),
    RECORD_BUTTON_CLICKED("RECORD_BUTTON_CLICKED"),
    SECONDARY_RECORD_BUTTON_CLICKED("SECONDARY_RECORD_BUTTON_CLICKED"),
    TIEBREAK_CHOSEN("TIEBREAK_CHOSEN"),
    TIEBREAK_NOT_CHOSEN("TIEBREAK_NOT_CHOSEN"),
    NEXT_SET_NOT_CHOSEN("NEXT_SET_NOT_CHOSEN");

    companion object{
        /**
         * Null, unknown text, or a rawValue shared by two constants (singleOrNull then returns
         * null) all end in error(), which throws IllegalStateException; "UNDO" gives UNDO.
         */
        fun fromRawValue(rawValue: String?): WearableDataRequestType{
            return values().filter { it.rawValue == rawValue }.singleOrNull() ?: error("Unknown request type: $rawValue")
        }
    }
}
