/*
 * Price-range actions: set the minimum or maximum (null allowed) or clear both; all carry the one
 * name the reducers register under.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange

import unnamed.BaseAction
import unnamed.Action
import unnamed.PushMarker

sealed class PriceRangeActions : BaseAction(
    PriceRangeActions::class.java.simpleName
) {

    data class MinPrice(val payload: Int?) : PriceRangeActions(), PushMarker.Primary

    data class MaxPrice(val payload: Int?) : PriceRangeActions(), PushMarker.Primary

    data object Clear : PriceRangeActions(), Action
}
