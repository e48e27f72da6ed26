/*
 * Actions for the search-source section, each tagged with this sealed class's simple name.
 */
package jp.co.valvilio.ichiba.search.filter.sections.searchsource

import jp.co.valvilio.ichiba.search.filter.store.Action

sealed class SearchSourceActions : Action(SearchSourceActions::class.java.simpleName) {

    data class SetSource(val payload: SearchSourceType) : SearchSourceActions()
}
