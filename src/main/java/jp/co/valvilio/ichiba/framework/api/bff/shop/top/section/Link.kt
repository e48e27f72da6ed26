/*
 * Pairs link text with a URL, both nullable, mapped by Gson from the text and url keys and
 * Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link(
    @SerializedName("text") val text: String? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable
