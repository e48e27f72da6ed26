/*
 * Declares the actions for the sell-type filter; Check carries the new on/off value, and every
 * subclass reports the name "SellTypeActions" to Action.
 */
package jp.co.valvilio.ichiba.search.filter.sections.selltype

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction

sealed class SellTypeActions : Action(SellTypeActions::class.java.simpleName) {
    data class Check(val payload: Boolean) : SellTypeActions(), LoadableTagAction
}
