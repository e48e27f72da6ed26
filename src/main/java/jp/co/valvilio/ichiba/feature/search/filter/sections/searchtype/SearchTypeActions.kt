/*
 * Action types for the search-type section; the reducer keyed by this class's simple name handles
 * both.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.searchtype


import unnamed.Action
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchType
import unnamed.BaseAction
sealed class SearchTypeActions : BaseAction(SearchTypeActions::class.java.simpleName) {
    /**
     * Carries a possibly null type; null clears the selection in the reducer.
     */
    data class SearchTypeInfo(val payload: SearchType?) : SearchTypeActions()
    data class Select(val payload: SearchType) : SearchTypeActions(), Action
}
