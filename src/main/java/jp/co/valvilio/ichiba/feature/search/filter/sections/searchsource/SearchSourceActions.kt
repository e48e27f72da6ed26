/*
 * Defines the actions that change the search source. Each action is tagged with this sealed
 * class's simple name, which SearchSourceReducer uses as its key.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.searchsource

import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator

import unnamed.BaseAction

sealed class SearchSourceActions : BaseAction(SearchSourceActions::class.java.simpleName) {
    data class SetSource(val payload: SearchNavigator.EntryPoint) : SearchSourceActions()
}
