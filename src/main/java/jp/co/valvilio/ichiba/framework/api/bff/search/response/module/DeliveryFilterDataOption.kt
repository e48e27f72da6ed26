/*
 * One choice inside a delivery filter, read by Gson and Parcelable, with every field nullable; its
 * properties are what the filter's default-option search compares.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryFilterDataOption(
    @SerializedName("title") val title: String? = null,
    @SerializedName("param") val param: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("selected") val selected: Boolean? = null,
    @SerializedName("properties") val properties: List<DeliveryFilterDataProperty?>? = null
) : Parcelable
