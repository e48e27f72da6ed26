package jp.co.valvilio.ichiba.bff.itemx.features.shop.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Data model for shop review
 */
@Parcelize
class ShopReview(
    @SerializedName("average") val average: Float? = null,
    @SerializedName("total") val total: Int? = null
) : Parcelable
