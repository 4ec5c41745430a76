/*
 * Ten player colors, each tying an Android color resource to a lowercase rawValue and a "#RRGGBB"
 * hex code. Gson reads and writes them by the upper-case @SerializedName strings instead. The
 * companion looks a color up by hex or by rawValue.
 */
package com.fenmero.rankedin.shared.model

import com.google.gson.annotations.SerializedName
import com.fenmero.rankedin.shared.R

enum class PlayerColor(val solidColor: Int, val rawValue: String, val hexValue: String) {
    @SerializedName("WHITE")
    White(R.color.i, "white", "#FFFFFF"),

    @SerializedName("GRAY")
    Gray(R.color.d, "gray", "#AEAEAE"),

    @SerializedName("BLACK")
    Black(R.color.a, "black", "#000000"),

    @SerializedName("DARK_BLUE")
    DarkBlue(R.color.c, "darkblue", "#0B08A7"),

    @SerializedName("BLUE")
    Blue(R.color.b, "blue", "#0AA8FC"),

    @SerializedName("PURPLE")
    Purple(R.color.g, "purple", "#A500F9"),

    @SerializedName("RED")
    Red(R.color.h, "red", "#D41033"),

    @SerializedName("ORANGE")
    Orange(R.color.f, "orange", "#FF8617"),

    @SerializedName("YELLOW")
    Yellow(R.color.j, "yellow", "#FEF236"),

    @SerializedName("GREEN")
    Green(R.color.e, "green", "#299626");

    companion object {
        /**
         * Compares hex ignoring case, so "#0aa8fc" gives Blue; text that matches no hexValue, such
         * as a code without '#', gives default, which is White unless given.
         */
        fun fromHex(hex: String, default: PlayerColor = White): PlayerColor = PlayerColor.values()
            .find { it.hexValue.equals(hex, ignoreCase = true) }
            ?: default

        /**
         * Exact, case-sensitive match on rawValue, so "darkblue" gives DarkBlue, while "DarkBlue",
         * null or unknown text give null.
         */
        fun fromRawValue(hex: String?): PlayerColor? = PlayerColor.values()
            .find { it.rawValue == hex }
    }

}
