/*
 * Pairs review data with an optional feature error, both parcelable and nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopReviewListInfo(
    @SerializedName("data") val data: ShopReviewData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * True whenever error is set, even if data is also present.
     */
    fun hasError(): Boolean = error != null
}
