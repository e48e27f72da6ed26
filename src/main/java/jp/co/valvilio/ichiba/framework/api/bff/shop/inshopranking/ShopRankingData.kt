/*
 * Carries the ranking payload: three date strings kept exactly as received, plus the ranked items,
 * with every field allowed to be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopRankingData(

    @SerializedName("rankingUpdateDate")
    val rankingUpdateDate: String? = null,

    @SerializedName("rankingValidityEndDate")
    val rankingValidityEndDate: String? = null,

    @SerializedName("rankingValidityStartDate")
    val rankingValidityStartDate: String? = null,

    @SerializedName("shopRankingList")
    val shopRankingList: List<ShopRankingListItem>? = null

) : Parcelable
