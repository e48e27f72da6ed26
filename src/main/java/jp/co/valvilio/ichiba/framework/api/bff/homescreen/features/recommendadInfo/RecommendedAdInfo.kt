/*
 * Wraps the recommended-ad Data with an optional BFFFeatureError, which is handed to BaseModel,
 * and decides when the payload counts as empty.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.recommendadInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendedAdInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : Parcelable, BaseModel(error) {

    override fun isEmptyData(): Boolean {
        // True when data is null, adList is null, or adList has zero elements; a list like [null]
        // still counts as non-empty.
        return data == null || data.adList.isNullOrEmpty()
    }
}
