package com.fenmero.rankedin.model.platform.facebook

/**
 * Where a Facebook live video goes. value is what settings store and what the target radio buttons
 * carry as their tag; permissions are the publish permissions a login for this target asks for.
 */
enum class FacebookStreamTarget(val value: String, val permissions: List<String>) {
    USER_WALL("user_wall", listOf("publish_video")),
    PAGE("page", listOf("publish_video", "manage_pages", "publish_pages")),
    GROUP("group", listOf("publish_video", "publish_to_groups"));

    val rawValue: String
        get() = value

    fun label(): String = name.lowercase().replace('_', ' ')

    companion object {
        /**
         * An empty or unknown value gives USER_WALL, the target used before any was chosen.
         */
        fun fromRawValue(rawValue: String): FacebookStreamTarget =
            values().find { it.rawValue == rawValue } ?: USER_WALL
    }
}
