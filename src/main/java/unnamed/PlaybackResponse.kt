/*
 * Holds a playback API reply read with kotlinx.serialization, where the JSON keys are renamed and
 * data and error become null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("jp.co.valvilio.rvideoplatform.api.response.PlaybackResponse")
data class PlaybackResponse(
    @SerialName("responseStatus") val status: String,
    @SerialName("responseData") val data: PlaybackData? = null,
    @SerialName("errorInfo") val error: ErrorData? = null
)
