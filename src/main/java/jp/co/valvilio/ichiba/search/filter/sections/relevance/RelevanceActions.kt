/*
 * Defines the two relevance actions; every subclass passes the sealed class's simple name to
 * Action, so Check and Toggle share one action name.
 */
package jp.co.valvilio.ichiba.search.filter.sections.relevance

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableSearchAction
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction

sealed class RelevanceActions : Action(RelevanceActions::class.java.simpleName) {

    data class Check(val payload: Boolean) : RelevanceActions(), LoadableTagAction

    object Toggle : RelevanceActions(), LoadableSearchAction
}
