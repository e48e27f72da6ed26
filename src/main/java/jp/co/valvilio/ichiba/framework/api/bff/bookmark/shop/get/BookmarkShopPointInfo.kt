/*
 * Holds one bookmarked shop's point campaign data, filled from JSON by Gson and passed between
 * Android components as a Parcelable, with the raw sell-type and rank codes kept private behind
 * parsing getters.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkShopPointInfo(
    @SerializedName("timeStamp")
    val timeStamp: String? = null,

    @SerializedName("campaignId")
    val campaignId: Int? = null,

    @SerializedName("pointSellType")
    private val _pointSellType: Int? = null,

    @SerializedName("startTime")
    val startTime: String? = null,

    @SerializedName("userRank")
    private val _userRank: Int? = null,

    @SerializedName("endTime")
    val endTime: String? = null,

    @SerializedName("campaignName")
    val campaignName: String? = null,

    @SerializedName("pointRate")
    val pointRate: Int? = null
) : Parcelable {
    /**
     * Parsed again on every access with no caching, and may be null.
     */
    val pointSellType: BookmarkShopPointSellType?
        get() = BookmarkShopPointSellType.parse(_pointSellType)
    /**
     * Always non-null by type, even when the raw rank is null.
     */
    val userRank: MemberRank
        get() = MemberRank.parse(_userRank)
}
