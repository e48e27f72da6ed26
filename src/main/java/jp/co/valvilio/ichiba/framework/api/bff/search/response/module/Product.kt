/*
 * Parcelable product entry of a search response that nests Release and Price blocks; each field is
 * nullable and defaults to null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(@SerializedName("dispRanCode") val dispRanCode: String? = null,
                   @SerializedName("listings") val listings: Int? = null,
                   @SerializedName("release") val release: Release? = null,
                   @SerializedName("prices") val prices: Price? = null) : Parcelable
