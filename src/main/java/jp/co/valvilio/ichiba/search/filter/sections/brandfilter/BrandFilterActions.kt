/*
 * Defines the brand action family, whose one action carries the tag list that replaces the current
 * brand selection.
 */
package jp.co.valvilio.ichiba.search.filter.sections.brandfilter

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableSearchAction

sealed class BrandFilterActions : Action(BrandFilterActions::class.java.simpleName) {

    data class SingleSelect(val payload: List<String> = emptyList()) :
        BrandFilterActions(), LoadableSearchAction
}
