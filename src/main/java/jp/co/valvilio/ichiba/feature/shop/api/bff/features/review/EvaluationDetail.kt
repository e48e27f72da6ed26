/*
 * Gson-mapped Parcelable pair in which number picks out the rating entry.
 * ShopReview.getEvaluationValue matches it against ReviewShopRating.number and returns
 * userEvaluationDetail.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.review

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EvaluationDetail(
    @SerializedName("number")
    val number: Int? = null,
    @SerializedName("userEvaluationDetail")
    val userEvaluationDetail: Int? = null,
) : Parcelable
