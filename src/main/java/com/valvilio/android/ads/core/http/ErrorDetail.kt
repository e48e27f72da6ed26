/*
 * Holds optional details of a failed HTTP call; every field defaults to null.
 */
package com.valvilio.android.ads.core.http

data class ErrorDetail constructor(
    val debugDescription: String? = null,
    val reason: Throwable? = null,
    val httpStatusCode: Int? = null,
    val message: String? = null
)
