/*
 * Carries a review summary and review list parsed by Gson; the list and each entry may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopReviewData(
    @SerializedName("summary") val summary: ShopReviewSummary? = null,
    @SerializedName("reviews") val reviews: List<ShopReview?>? = null
) : Parcelable
