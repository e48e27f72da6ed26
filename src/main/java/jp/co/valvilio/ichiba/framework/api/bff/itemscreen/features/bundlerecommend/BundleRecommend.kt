/*
 * Gson-mapped, Parcelable envelope for a bundle-recommendation response, holding a data payload
 * and a feature error under the JSON keys data and error.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundlerecommend

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleRecommend(
    @SerializedName("data")
    val data: BundleRecommendData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Checks only error; data may still be null when this returns false, so callers must
     * null-check it separately.
     */
    fun hasError() = error != null
}
