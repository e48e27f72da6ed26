/*
 * Holds a link's text and url, read from JSON by Gson and passable as a Parcelable.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("url")
    val url: String? = null,

) : Parcelable
