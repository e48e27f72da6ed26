/*
 * Holds paging counts, an average and a display flag for a review list from Gson; every field is
 * nullable, so a missing key yields null, not zero or false.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopReviewSummary(
    @SerializedName("total") val total: Int? = null,
    @SerializedName("page") val page: Int? = null,
    @SerializedName("hits") val hits: Int? = null,
    @SerializedName("pageCount") val pageCount: Int? = null,
    @SerializedName("average") val average: Double? = null,
    @SerializedName("didMeetDisplayRequirements") val didMeetDisplayRequirements: Boolean? = null
) : Parcelable
