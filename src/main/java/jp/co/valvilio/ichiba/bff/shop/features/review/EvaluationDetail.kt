/*
 * Gson-mapped, parcelable pair of a criterion number and its score. ShopReview matches the number
 * against ReviewShopRanking and also sums the scores.
 */
package jp.co.valvilio.ichiba.bff.shop.features.review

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
