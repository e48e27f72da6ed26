/*
 * Models the image search reply. Its JSON keys are mapped through SerializedName names, while
 * xRequestId has no such name and is filled by parseResponse from the response headers. Being
 * Parcelable, the result can pass between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.www.risp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import kotlinx.parcelize.Parcelize
import retrofit2.Response

@Parcelize
data class RISPResponse(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("response")
    val response: List<String>? = null,

    @SerializedName("tenant")
    val tenant: String? = null,

    @SerializedName("backend")
    val backend: String? = null,

    val xRequestId: String? = null,

    @SerializedName("ab_test_group")
    val abTestGroup: String? = null
) : Parcelable {

    companion object {

        /**
         * Read from each response; when the header is absent, xRequestId stays null.
         */
        private const val X_REQUEST_ID_NAME = "X-Request-ID"

        // Copies the parsed body, taking the request id from the response headers.
        fun parseResponse(response: Response<RISPResponse>): RISPResponse? =
            response.bodyElseException().copy(
                xRequestId = response.headers().get(X_REQUEST_ID_NAME)
            )
    }
}
