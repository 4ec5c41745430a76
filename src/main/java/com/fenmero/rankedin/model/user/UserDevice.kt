/*
 * Gson-serialized device record whose os defaults to "android" unless given.
 */
package com.fenmero.rankedin.model.user

import com.google.gson.annotations.SerializedName

data class UserDevice(
    @SerializedName("device")
    val device: String,

    @SerializedName("os")
    val os: String = "android"
)
