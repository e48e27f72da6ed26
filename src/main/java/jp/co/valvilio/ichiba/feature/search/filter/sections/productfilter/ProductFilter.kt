/*
 * Holds the selected rancode filter and applies it to SearchState, and its timestamp also serves
 * as its priority as a mutually exclusive parameter. It counts as active only when rancode is
 * non-null and non-empty, and only then adds one "ran" query parameter.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter

import jp.co.valvilio.ichiba.feature.search.filter.contracts.HistoryInvalidatableParam
import jp.co.valvilio.ichiba.feature.search.filter.contracts.MutuallyExclusiveParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilter(val rancode: String? = null, val timestamp: Long = 0) :
    HistoryInvalidatableParam, MutuallyExclusiveParam {

    override val priority: Long
        get() = timestamp

    override fun applyToState(state: SearchState): SearchState {
        return state.copy(productFilter = this)
    }

    override fun isActive(): Boolean
        = rancode.isNotNullOrEmpty()

    /**
     * A null or empty rancode returns an empty list, e.g. rancode "" adds no parameter.
     */
    override fun getQueryParams(): List<Pair<String, Any>> {
        rancode?.let {
            if (isActive()) {
                return listOf("ran" to it)
            }
        }
        return listOf()
    }

    companion object
}
