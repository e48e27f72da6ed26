package jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Shop average ratings and total count of reviews.
 *
 * @property average the average value of the ratings
 * @property total the total amount of reviews
 * @property didMeetDisplayRequirements True if [average] and/or [total] should be displayed.
 * Null if not present in the payload.
 */
@Parcelize
data class ShopReview(
    @SerializedName("average")
    val average: Float? = null,

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("didMeetDisplayRequirements")
    val didMeetDisplayRequirements: Boolean? = null
) : Parcelable
