/*
 * Holds a review summary read by Gson: score, review count and link, all nullable; the count is
 * typed as a Double.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Review(
    @SerializedName("score") val score: Double? = null,
    @SerializedName("numReviews") val numReviews: Double? = null,
    @SerializedName("url") val url: String? = null,
) : Parcelable
