/*
 * Keyword section actions: Reset clears the query, Query sets it; both pass the sealed parent's
 * simple name as their action type.
 */
package jp.co.valvilio.ichiba.search.filter.sections.keyword

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction

sealed class KeywordActions : Action(KeywordActions::class.java.simpleName) {
    object Reset : KeywordActions()
    data class Query(val payload: String?) : KeywordActions(), LoadableTagAction
}
