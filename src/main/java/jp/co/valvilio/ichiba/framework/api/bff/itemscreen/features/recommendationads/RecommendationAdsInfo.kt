/*
 * Pairs the recommendation-ads payload with an optional feature error from one response section,
 * parcelable so it can be passed between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendationads

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendationAdsInfo(
    @SerializedName("data")
    val data: RecommendationAds? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable {
    /**
     * Looks at the error field alone, so callers must still null-check data.
     */
    fun hasError(): Boolean {
        return error != null
    }
}
