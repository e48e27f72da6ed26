/*
 * Holds a bookmarked shop's point campaign details, filled by Gson and passable as a Parcelable;
 * the private raw integer codes are turned into typed values whenever their public properties are
 * read.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.member.MemberRank
import kotlinx.parcelize.Parcelize

/**
 * The generated parceling covers all constructor properties, private raw codes included.
 */
@Parcelize
public data class BookmarkShopPointInfo(
    @SerializedName("timeStamp") val timeStamp: String? = null,
    @SerializedName("campaignId") val campaignId: Int? = null,
    @SerializedName("pointSellType") private val _pointSellType: Int? = null,
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("userRank") private val _userRank: Int? = null,
    @SerializedName("endTime") val endTime: String? = null,
    @SerializedName("campaignName") val campaignName: String? = null,
    @SerializedName("pointRate") val pointRate: Int? = null
) : Parcelable {

    /**
     * Parsed again on each read from the stored code.
     */
    val pointSellType: BookmarkShopPointSellType?
        get() = BookmarkShopPointSellType.parse(_pointSellType)

    /**
     * Declared non-null, though the stored rank code it converts may be null.
     */
    val userRank: jp.co.valvilio.ichiba.api.common.member.MemberRank
        get() = MemberRank.fromApiValue(_userRank)
}
