/*
 * Immutable data class holding three nullable strings, compared by value.
 */
package com.valvilio.tech.mobile.push.model

data class PushAPIParameters(
    val exchangeToken: String?,
    val clientId: String?,
    val clientSecret: String?
)
