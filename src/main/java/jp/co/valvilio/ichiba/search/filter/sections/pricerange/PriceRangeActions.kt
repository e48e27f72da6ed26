/*
 * Defines the two actions that set or clear the lower and upper price bounds, where a null payload
 * clears that bound.
 */
package jp.co.valvilio.ichiba.search.filter.sections.pricerange

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction

sealed class PriceRangeActions : Action(PriceRangeActions::class.java.simpleName) {
    data class MinPrice(val payload: Int?) : PriceRangeActions(), LoadableTagAction
    data class MaxPrice(val payload: Int?) : PriceRangeActions(), LoadableTagAction
}
