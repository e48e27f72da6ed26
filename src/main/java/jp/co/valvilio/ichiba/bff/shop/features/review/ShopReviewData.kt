/*
 * Gson-mapped, parcelable review payload pairing an optional summary with a list whose entries may
 * themselves be null.
 */
package jp.co.valvilio.ichiba.bff.shop.features.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopReviewData(

    @SerializedName("summary")
    val summary: ShopReviewSummary? = null,

    @SerializedName("reviews")
    val reviews: List<ShopReview?>? = null
) : Parcelable
