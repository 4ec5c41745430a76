/*
 * Six stream states, running from uninitialized through creating, running and suspended to closing
 * and closed. Gson maps each one to its lower-case name.
 */
package com.fenmero.rankedin.model.remotecontrol.device;

import com.google.gson.annotations.SerializedName;

public enum StreamState {
    @SerializedName("uninitialized")
    Uninitialized,

    @SerializedName("creating")
    Creating,

    @SerializedName("running")
    Running,

    @SerializedName("suspended")
    Suspended,

    @SerializedName("closing")
    Closing,

    @SerializedName("closed")
    Closed
}
