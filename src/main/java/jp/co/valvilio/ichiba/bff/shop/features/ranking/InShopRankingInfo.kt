/*
 * Wraps the shop ranking response, which carries ranking data or a feature error, and decides
 * whether the ranking can be shown.
 */
package jp.co.valvilio.ichiba.bff.shop.features.ranking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class InShopRankingInfo(
    @SerializedName("data")
    val data: ShopRankingData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
): Parcelable {
    fun hasError(): Boolean = this.error != null

    val isRankingAvailable: Boolean
        get() = !this.hasError() && !isResponseEmpty

    /**
     * Null data or a null list counts as empty, but a list holding only null items does not.
     */
    val isResponseEmpty: Boolean
        get() = this.data?.shopRankingList.isNullOrEmpty()
}
