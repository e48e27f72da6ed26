/*
 * Holds the filters list of a filter module's data block, where both the list and its entries may
 * be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class RecommendedFilterData(
    @SerializedName("filters")
    val filters: List<RecommendedFilter?>? = null
) : Parcelable
