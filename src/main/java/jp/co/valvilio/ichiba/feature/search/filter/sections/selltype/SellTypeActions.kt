/*
 * Action type for the sell-type checkbox, handled by `SellTypeReducer`.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.selltype


import unnamed.Action
import unnamed.BaseAction
import unnamed.PushMarker

sealed class SellTypeActions : BaseAction(SellTypeActions::class.java.simpleName) {

    /**
     * Payload is the requested checked state.
     */
    data class Check(val payload: Boolean) : SellTypeActions(), PushMarker.Secondary, Action
}
