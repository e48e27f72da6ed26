/*
 * Carries a titled list of filters, read by Gson and passed between Android components as a
 * Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonFilterData (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("filters")
    val filters: List<CommonFilter>? = null
) : Parcelable
