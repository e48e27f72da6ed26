/*
 * Error payload with a code and a message, parsed by Gson and passable as Parcelable, whose
 * predicates read the code as an HTTP-style status; a null code makes every predicate false.
 */
package jp.co.valvilio.ichiba.framework.api.bff.common.error

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BFFFeatureError(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable {

    fun isBadRequest() = code != null && code == 400

    fun isNotFound() = code != null && code == 404

    fun isMaintenance() = code != null && code == 503

    /**
     * This range includes 503, so a maintenance error also counts as a server error.
     */
    fun isServerError() = code != null && code in 500..599
}
