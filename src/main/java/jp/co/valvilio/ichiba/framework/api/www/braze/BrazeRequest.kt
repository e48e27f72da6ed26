/*
 * Builds the parts of one external-ID rename call from a BrazeParam: a body that Gson can
 * serialize, a bearer authorization header and the endpoint URL.
 */
package jp.co.valvilio.ichiba.framework.api.www.braze

import com.google.gson.annotations.SerializedName

class BrazeRequest(private val param: BrazeParam) {
    companion object {
        const val API_KEY = "YOUR_BRAZE_API_KEY"
    }

    /**
     * Sends one rename entry, which moves the user from the encrypted ID to the plain ID.
     */
    fun createBody(): RenameRequestBody {
        return RenameRequestBody(
            listOf(
                mapOf(
                    "current_external_id" to param.encryptedEasyId,
                    "new_external_id" to param.plainEasyId
                )
            )
        )
    }

    fun getHeader(): Map<String, String> {
        return hashMapOf("Authorization" to "Bearer $API_KEY")
    }

    fun getUrl() = "https://rest.iad-01.braze.com/users/external_ids/rename"

    data class RenameRequestBody(
        @SerializedName("external_id_renames") val externalIdRenames: List<Map<String, String>>,
    )
}
