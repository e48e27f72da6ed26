/*
 * Holds Rakuma results from the search response, mapped by Gson; the JSON key widgetPosition fills
 * position, and iconUrl alone has no default, so Kotlin callers must supply it.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RakumaContent(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("items")
    val items: List<RakumaItem?>? = null,
    @SerializedName("searchUrl")
    val searchUrl: String? = null,
    @SerializedName("widgetPosition")
    val position: Int? = null,
    @SerializedName("iconUrl")
    val iconUrl: String?
) : Parcelable
