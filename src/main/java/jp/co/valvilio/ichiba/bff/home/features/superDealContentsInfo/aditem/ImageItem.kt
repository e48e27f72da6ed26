/*
 * One image entry; AdList reads only its value, taking the brand image from position 0 and the
 * item image from position 1.
 */
package jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.aditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageItem (
    @SerializedName("alt")
    val alt: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("url")
    val url: String? = null
): Parcelable
