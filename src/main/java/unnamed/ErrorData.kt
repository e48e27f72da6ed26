/*
 * Serializable error payload that maps the JSON keys errorCode and errorMessage onto code and
 * message, both required.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("jp.co.valvilio.rvideoplatform.api.response.ErrorData")
data class ErrorData(
    @SerialName("errorCode")
    val code: String,
    @SerialName("errorMessage") val
    message: String
)
