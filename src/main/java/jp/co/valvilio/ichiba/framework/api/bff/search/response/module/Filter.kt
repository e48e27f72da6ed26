/*
 * Models one filter entry from a search response, read by Gson from the keys id, filterTitle,
 * itemLabel, count and color; every field is nullable and defaults to null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filter(
    @SerializedName(
        "id"
    ) val id: String? = null,
    @SerializedName(
        "filterTitle"
    ) val filterTitle: String? = null,
    @SerializedName(
        "itemLabel"
    ) val itemLabel: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("color") val color: Color? = null
) : Parcelable
