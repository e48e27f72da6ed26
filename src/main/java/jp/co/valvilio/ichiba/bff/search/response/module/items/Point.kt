package jp.co.valvilio.ichiba.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The points a search result item earns: their count, the base, point-up and deal multipliers, and
 * the item's and shop's rates (the shop's also by member rank) that the legacy point texts read.
 * Every field may be missing.
 */
@Parcelize
data class Point(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("baseMultiplier")
    val baseMultiplier: Double? = null,
    @SerializedName("pointUpMultiplier")
    val pointUpMultiplier: Int? = null,
    @SerializedName("dealMultiplier")
    val dealMultiplier: Int? = null,
    @SerializedName("prefixText")
    val prefixText: String? = null,
    @SerializedName("isHttBasePointOff")
    val isHttBasePointOff: Boolean? = null,
    @SerializedName("itemMultiplier")
    val itemMultiplier: Int? = null,
    @SerializedName("shopMultiplier")
    val shopMultiplier: Int? = null,
    @SerializedName("shopMinRangeMultiplier")
    val shopMinRangeMultiplier: Int? = null,
    @SerializedName("shopMaxRangeMultiplier")
    val shopMaxRangeMultiplier: Int? = null,
    @SerializedName("pointUpFestival")
    val pointUpFestival: Boolean? = null,
    @SerializedName("shopPointRateByRank")
    val shopPointRateByRank: ShopPointRateByRank? = null
) : Parcelable
