/*
 * Holds a Gson-parsed in-shop ranking response as optional data and error parts, and derives from
 * both whether a ranking can be shown.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class InShopRankingInfo(

    @SerializedName("data")
    val data: ShopRankingData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null

) : Parcelable {

    /**
     * False when an error is present, even if ranking items also arrived.
     */
    val isRankingAvailable: Boolean
        get() {
            return !hasError() && !isResponseEmpty
        }

    fun hasError(): Boolean {
        return this.error != null
    }

    val isResponseEmpty: Boolean
        get() {
            return this.data?.shopRankingList.isNullOrEmpty()
        }
}
