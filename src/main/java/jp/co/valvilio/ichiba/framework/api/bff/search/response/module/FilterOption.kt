/*
 * Models a filter option parsed by Gson: its param and value, whether it is selected, and its list
 * of properties; every field is nullable and defaults to null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterOption(
    @SerializedName(
        "param"
    ) val param: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("selected") val selected: Boolean? = null,
    @SerializedName("properties") val properties: List<FilterProperty>? = null,
) : Parcelable
