/*
 * Carries an API error as a throwable whose message is the serialized "error" field; statusCode
 * 503 flags unavailability.
 */
package jp.co.valvilio.api.callbacks

import com.google.gson.annotations.SerializedName

class ErrorResponse : Throwable() {
    @SerializedName("error")
    var error: String? = null
    var statusCode: Int? = null

    // HTTP 503 Service Unavailable
    val isServiceUnavailable: Boolean
        get() = statusCode == 503

    override val message: String?
        get() = error
}
