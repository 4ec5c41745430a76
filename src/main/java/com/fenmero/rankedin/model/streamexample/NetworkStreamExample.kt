/*
 * Gson model of a stream example read from the network; thumbnail may be null.
 */
package com.fenmero.rankedin.model.streamexample

import com.google.gson.annotations.SerializedName

data class NetworkStreamExample(
    @SerializedName("sport_type_name") val sportTypeName: String,
    val url: String,
    val thumbnail: String?
)
