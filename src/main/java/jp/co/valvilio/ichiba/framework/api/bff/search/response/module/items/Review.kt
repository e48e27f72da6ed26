/*
 * Gson maps review data from the JSON keys score, numReviews and url into read-only fields; any
 * absent key leaves its field null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Review(
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("numReviews")
    val numReviews: Int? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
