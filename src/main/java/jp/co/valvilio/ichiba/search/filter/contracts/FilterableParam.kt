package jp.co.valvilio.ichiba.search.filter.contracts

import android.content.res.Resources
import android.os.Parcelable
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory

/**
 * Container of a single search filter component, such as [FreeShippingFilter] or [PostalCodeFilter].
 */
interface FilterableParam : Parcelable {
    // A user-friendly label of the current selection (e.g. 東京都)
    fun getLabel(resources: Resources): String = ""

    /**
     * Defaults to true, so filters that don't override it count as set.
     */
    fun hasValue(): Boolean = true

    // Applies this filter to a search history record
    fun applyTo(record: SearchHistory): SearchHistory = record

    // 'Empty' when this filter has no value
    fun isEmpty() = !hasValue()

    /**
     * Values are Any; QueryCollector turns them into strings only when it joins duplicate keys
     * into CSV.
     */
    fun toQueryParams(): List<Pair<String, Any>> = emptyList()
}
