package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The points a search result item earns: their count, the base rate's multiplier and the one of a
 * point-up or cash-back campaign. Every field may be missing.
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
    val isHttBasePointOff: Boolean? = null
) : Parcelable
