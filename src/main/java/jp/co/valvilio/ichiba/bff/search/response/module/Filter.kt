/*
 * Holds one search filter option parsed by Gson: an id, filter title, item label, item count and
 * optional Color, each null when the JSON omits it.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filter(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("filterTitle")
    val filterTitle: String? = null,
    @SerializedName("itemLabel")
    val itemLabel: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("color")
    val color: Color? = null
) : Parcelable
