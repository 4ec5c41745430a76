package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.model.generic.ApiMessage
import com.fenmero.rankedin.model.generic.NetworkApiMessage

/**
 * The message text and the success flag are carried over from the network model.
 */
class ApiMessageMapper {

    fun toApiMessage(model: NetworkApiMessage): ApiMessage =
        ApiMessage(
            message = model.message,
            success = model.isSuccess()
        )
}
