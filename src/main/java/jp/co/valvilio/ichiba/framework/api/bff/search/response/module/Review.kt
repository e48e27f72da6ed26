/*
 * Holds an item's review summary from the search response: a score, a review count parsed as a
 * Double, and a link, each nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Review(
    @SerializedName("score")
    val score: Double? = null,

    @SerializedName("numReviews")
    val numReviews: Double? = null,

    @SerializedName("url")
    val url: String? = null
) : Parcelable
