package com.fenmero.rankedin.model.generic

data class ApiMessage(val message: String) {
    fun isSuccess(): Boolean = message.equals(SUCCESS, ignoreCase = true)

    companion object {
        const val SUCCESS = "success"
    }
}
