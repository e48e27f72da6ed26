/*
 * Holds one feature's error code and message, mapped to JSON keys by Gson and parcelable, with
 * checks on the code.
 */
package jp.co.valvilio.ichiba.bff.base.error

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.itemx.features.item.isServerError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BFFFeatureError(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable {

    /**
     * A null code yields false.
     */
    fun isFallbackRequired() = code?.let { it.isServerError() } ?: false

    /**
     * Only exactly 503 counts.
     */
    fun isMaintenance() = code == 503
}
