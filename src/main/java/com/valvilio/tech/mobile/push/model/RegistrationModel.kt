package com.valvilio.tech.mobile.push.model

import java.io.Serializable

/**
 *
 *
 * @param accessToken String
 * @param pnpClientIdentifier String
 * @param pnpClientSecret String
 * @param userIdentifier String
 * @param deviceToken String
 * @param options Map<String, Any>?
 */
data class RegistrationModel(
    val accessToken: String?,
    val pnpClientIdentifier: String,
    val pnpClientSecret: String,
    val userIdentifier: String?,
    val deviceToken: String,
    val options: Map<String, Any?>?
) : Serializable {
    companion object {
        /**
         * Fixed so that data serialized before compatible class changes still deserializes; any
         * options values must also be Serializable.
         */
        private const val serialVersionUID = 21L
    }
}
