/*
 * Review summary parsed by Gson with all fields optional. ShopInfo shows the average only when
 * didMeetDisplayRequirements is true.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopReview(
    @SerializedName("average") val average: Float? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("didMeetDisplayRequirements") val didMeetDisplayRequirements: Boolean? = null
) : Parcelable
