/*
 * The same four providers as LoginProvider, each carrying a lower-case @SerializedName that Gson
 * uses for reading and writing.
 */
package com.fenmero.rankedin.model.user;

import com.google.gson.annotations.SerializedName;

public enum NetworkLoginProvider {
    @SerializedName("password")
    Password,
    @SerializedName("google")
    Google,
    @SerializedName("facebook")
    Facebook,
    @SerializedName("apple")
    Apple
}
