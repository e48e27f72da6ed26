/*
 * Wraps Gson-parsed recommendations data with an optional feature error, as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.inshoprecommendations

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.Recommendations
import kotlinx.parcelize.Parcelize

@Parcelize
data class InShopRecommendationsInfo(
    @SerializedName("data")
    val data: Recommendations? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * Checks only error and never reads data, so it returns false when both fields are null.
     */
    fun hasError(): Boolean = error != null
}
