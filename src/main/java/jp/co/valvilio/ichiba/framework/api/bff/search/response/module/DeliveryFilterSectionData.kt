/*
 * Holds the title and list of delivery filters from a module's data field. The list and each of
 * its entries may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryFilterSectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("filters") val filters: List<DeliveryFilterData?>? = null,
): Parcelable
