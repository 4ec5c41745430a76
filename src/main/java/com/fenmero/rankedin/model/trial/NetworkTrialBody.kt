/*
 * Gson request body that sends only the device id, under the key device_id.
 */
package com.fenmero.rankedin.model.trial

import com.google.gson.annotations.SerializedName

data class NetworkTrialBody(@SerializedName("device_id") private val deviceId: String)
