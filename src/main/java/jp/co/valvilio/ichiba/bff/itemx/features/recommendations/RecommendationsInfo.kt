/*
 * Pairs optional recommendation data with an optional feature error, read from the data and error
 * JSON keys.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.recommendations

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendationsInfo(
    @SerializedName(value = "data")
    val data: Recommendations? = null,
    @SerializedName(value = "error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Checks only error, so data may also be set.
     */
    fun hasError(): Boolean = error != null
}
