/*
 * Two score update modes, serialized by Gson as "add" and "set".
 */
package com.fenmero.rankedin.model.remotecontrol.device;

import com.google.gson.annotations.SerializedName;

public enum ScoreUpdatePolicy {
    @SerializedName("add")
    Add,

    @SerializedName("set")
    Set
}
