/*
 * Reads an event sale's filters from JSON and exposes their non-null ids.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSale(
    @SerializedName("filters") private val _filters: List<Filter?>? = null,
) : Parcelable {
    /**
     * Null lists and entries give nothing: filters with id "a", a null entry and a null id yield
     * ["a"].
     */
    fun getFilterIds(): List<String> {
        return _filters?.let {
            it.mapNotNull { filter ->
                filter?.id
            }
        } ?: emptyList()
    }
}
