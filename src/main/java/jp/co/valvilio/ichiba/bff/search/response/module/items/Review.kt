/*
 * Holds an item's review summary, read by Gson from JSON and passable between Android components
 * as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items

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
    val url: String? = null,
) : Parcelable
