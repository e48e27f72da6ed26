/*
 * Gson-mapped Parcelable response that pairs a review summary with a list of ShopReview entries.
 * The list and each item in it may be null.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.review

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
