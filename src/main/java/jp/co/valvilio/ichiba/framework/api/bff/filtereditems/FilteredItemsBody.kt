/*
 * Wraps the itemListInfo part of a filtered-items response for Gson, and is Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.filtereditems

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.features.FilteredItemsData

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilteredItemsBody(
    @SerializedName("itemListInfo")
    val itemListInfo: FilteredItemsData? = null
) : Parcelable {
    /**
     * True only when itemListInfo is present and its error is non-null, so a missing itemListInfo
     * counts as no error.
     */
    fun hasError(): Boolean = itemListInfo?.error != null
}
