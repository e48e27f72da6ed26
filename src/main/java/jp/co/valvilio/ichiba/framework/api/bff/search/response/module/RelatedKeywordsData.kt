/*
 * Holds the related-keywords payload of a search response as read by Gson: the suggested keyword
 * strings, an error text and the widget's position.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedKeywordsData(
    @SerializedName("error")
    val error: String? = null,

    @SerializedName("related")
    val items: List<String>? = null,

    @SerializedName("widgetPosition")
    val position: Int? = null,
) : Parcelable
