/*
 * Groups hometown tax filters under a section title. Unlike the delivery list, its entries are
 * typed non-null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HometownTaxFilterData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("filters") val filters: List<HometownTaxFilter>? = null,
): Parcelable
