/*
 * Wraps a review payload with an optional feature error; both fields default to null.
 */
package jp.co.valvilio.ichiba.bff.shop.features.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopReviewListInfo(

    @SerializedName("data")
    val data: ShopReviewData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Checks only the error field, so a present error still returns true even when data is also
     * set.
     */
    fun hasError(): Boolean = error != null
}
