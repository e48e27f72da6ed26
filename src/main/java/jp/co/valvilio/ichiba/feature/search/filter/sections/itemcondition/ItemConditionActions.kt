/*
 * Declares the one action for the item-condition filter: a Selection that carries the chosen
 * value, or no value.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition


import unnamed.Action
import unnamed.BaseAction
import unnamed.PushMarker

sealed class ItemConditionActions : BaseAction(ItemConditionActions::class.java.simpleName) {
    data class Selection(val payload: String? = null) : ItemConditionActions(), PushMarker.Secondary, Action
}
