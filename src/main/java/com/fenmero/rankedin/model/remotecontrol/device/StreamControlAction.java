/*
 * Four stream control commands (start, pause, resume and stop), serialized by Gson as lower-case
 * strings.
 */
package com.fenmero.rankedin.model.remotecontrol.device;

import com.google.gson.annotations.SerializedName;

public enum StreamControlAction {
    @SerializedName("start")
    Start,

    @SerializedName("pause")
    Pause,

    @SerializedName("resume")
    Resume,

    @SerializedName("stop")
    Stop
}
