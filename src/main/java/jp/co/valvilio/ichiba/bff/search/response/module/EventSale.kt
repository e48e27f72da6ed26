/*
 * Event-sale payload whose raw filter list stays private; only derived ids are exposed.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSale(
    @SerializedName("filters")
    private val _filters: List<Filter?>? = null,
) : Parcelable {
    /**
     * A null list, null entries and null ids are all dropped, so the result is never null.
     */
    val filterIds: List<String> get() = (_filters ?: emptyList()).mapNotNull { it?.id }
}
