/*
 * Nullable alt, value and url for one icon, read by Gson from the keys of the same names and kept
 * Parcelable.
 */
package jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.aditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconItem (
    @SerializedName("alt")
    val alt: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("url")
    val url: String? = null
): Parcelable
