/*
 * Timer is either suspended or running, serialized under lower-case names.
 */
package com.fenmero.rankedin.model.remotecontrol.device;

import com.google.gson.annotations.SerializedName;

public enum RemoteTimerState {
    @SerializedName("suspended")
    Suspended,

    @SerializedName("running")
    Running
}
