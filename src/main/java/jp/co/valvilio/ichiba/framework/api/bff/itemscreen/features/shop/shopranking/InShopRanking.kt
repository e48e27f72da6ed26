/*
 * Holds one shop's ranking data as Gson reads it from JSON and is Parcelable so it can be passed
 * between Android components. Every property is nullable with a null default, so a missing key
 * leaves null. The dates stay raw strings.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The annotation's own reason says there is nothing to test, since the class only carries values.
 */
@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class InShopRanking(
    @SerializedName("rankingValidityEndDate")
    val validityEndDate: String? = null,
    @SerializedName("rankingValidityStartDate")
    val validityStartDate: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("shopRankingList")
    val shopRankingList: List<ShopRankingListItem>? = null,
    @SerializedName("rankingUpdateDate")
    val updateDate: String? = null
) : Parcelable
