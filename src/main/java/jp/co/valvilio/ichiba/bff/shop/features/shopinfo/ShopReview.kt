/*
 * Holds a parcelable review summary parsed from JSON with an average, a total and a
 * display-requirements flag, each null when absent.
 */
package jp.co.valvilio.ichiba.bff.shop.features.shopinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopReview(
    @SerializedName("average")
    val average: Float? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("didMeetDisplayRequirements")
    val didMeetDisplayRequirements: Boolean? = null
) : Parcelable
