/*
 * Holds one category rating of a review, with either field possibly null. ShopReview matches
 * number against ReviewShopRating.number, then reads userEvaluationDetail as the score.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.review

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EvaluationDetail(
    @SerializedName("number")
    val number: Int? = null,

    @SerializedName("userEvaluationDetail")
    val userEvaluationDetail: Int? = null
) : Parcelable
