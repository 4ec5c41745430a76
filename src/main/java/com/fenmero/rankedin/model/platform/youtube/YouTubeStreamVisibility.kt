/*
 * Lists stream visibility values whose toString yields the lowercase tag, so PUBLIC prints
 * "public".
 */
package com.fenmero.rankedin.model.platform.youtube

enum class YouTubeStreamVisibility(val tag: String) {

    PUBLIC("public"), PRIVATE("private"), UNLISTED("unlisted");

    override fun toString(): String {
        return tag
    }

    companion object
}
