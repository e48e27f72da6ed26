/*
 * Holds a review summary parsed by Gson from the "average", "count" and "list" keys, all nullable
 * and parcelable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.review

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Review(
    @SerializedName("average") val average: Double? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("list") val list: List<ReviewItem>? = null
) : Parcelable
