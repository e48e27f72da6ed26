package jp.co.valvilio.ichiba.feature.search.filter.contracts

import android.content.Context
import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RecommendedFilter
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import unnamed.BaseAction

/**
 * Base contract for all filter parameters.
 */
interface FilterableParam : Parcelable {
    /**
     * The identifier of this filter parameter.
     * Defaults to an empty string.
     */
    val id: String
        get() = ""

    /**
     * The classes of filters which this [FilterableParam] belongs to
     */
    val type: List<String>
        get() = emptyList()

    /**
     * Key/value pairs of this parameter. Defaults to an empty list.
     */
    fun getQueryParams(): List<Pair<String, Any?>> = emptyList()

    /**
     * Returns the display name of the parameter.
     * Defaults to an empty string.
     */
    fun getDisplayName(context: Context): String = ""

    /**
     * Indicates whether this specific filter has values set inside it.
     * Defaults to true.
     */
    fun isActive(): Boolean = true

    /**
     * Indicates whether this specific filter has no values set inside it.
     */
    val isEmpty: Boolean get() = !isActive()

    /**
     * Builds an action for the given payload.
     * The default implementation returns null (no action needed).
     */
    fun buildRequest(payload: Any?): BaseAction? = null

    /**
     * Returns the key of the given recommended filter.
     * For a [SelectableFilterParam] it is the filter option id (or else the filter id)
     * joined with the first selected id, or null when nothing is selected.
     * Otherwise it is the filter id.
     */
    fun getFilterKey(filter: RecommendedFilter?): String? {
        // A selectable param keys on the first id in its selected set's iteration order; any other
        // param keys on the filter id alone.
        val result = if (this is SelectableFilterParam) {
            val firstId = getSelectedIds().firstOrNull()

            // Example: option id 12 with first selected id 3 gives "12_3"; with no option id and
            // filter id 7 it gives "7_3"; a null filter gives null.
            if (firstId != null) {
                // Prefer the filter option id as the prefix
                filter?.filterOptionModule?.filterOptionId?.let { "${it}_$firstId" }
                // Fallback
                    ?: filter?.id?.let { "${it}_$firstId" }
            } else {
                // With nothing selected there is no key, even when the filter has an id.
                null
            }
        } else {
            // A null filter yields a null key here too.
            filter?.id
        }
        return result
    }

    /**
     * Builds an action from the given payload.
     * Returns null by default.
     */
    fun parseResponse(payload: Any?): BaseAction? = null

    /**
     * Applies this parameter to the given [SearchState].
     * Defaults to returning the state unchanged.
     */
    fun applyToState(state: SearchState): SearchState = state

    /**
     * Applies this parameter to a search history record.
     * Defaults to returning the same record.
     */
    fun filterHistory(record: SearchHistory): SearchHistory = record
}
