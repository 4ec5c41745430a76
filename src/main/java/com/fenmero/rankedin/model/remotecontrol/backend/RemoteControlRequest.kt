/*
 * Request body; Gson writes the private applicationId under JSON key application_id.
 */
package com.fenmero.rankedin.model.remotecontrol.backend

import com.google.gson.annotations.SerializedName

data class RemoteControlRequest(
    @SerializedName("application_id") private val applicationId: String
)
