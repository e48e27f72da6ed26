/*
 * Declares the free-shipping actions, where Check carries the desired on/off value and is also
 * marked as a LoadableTagAction.
 */
package jp.co.valvilio.ichiba.search.filter.sections.freeshipping

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction

sealed class FreeShippingActions :
    Action(FreeShippingActions::class.java.simpleName) {
    data class Check(val payload: Boolean) : FreeShippingActions(), LoadableTagAction
}
