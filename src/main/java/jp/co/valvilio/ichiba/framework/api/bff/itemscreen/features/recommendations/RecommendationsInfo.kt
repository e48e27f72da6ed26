/*
 * Pairs the recommendation data with an optional feature error, read from the JSON keys "data" and
 * "error".
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendationsInfo(
    @SerializedName("data") val data: Recommendations? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * Checks only whether an error is present, so data may be set or null either way.
     */
    fun hasError() = error != null
}
