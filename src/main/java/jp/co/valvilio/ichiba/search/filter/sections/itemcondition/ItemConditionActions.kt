/*
 * Actions for the item condition filter, all sharing one name: Selection carries a value and is a
 * loadable tag action, while Reset clears it.
 */
package jp.co.valvilio.ichiba.search.filter.sections.itemcondition

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction

sealed class ItemConditionActions : Action(ItemConditionActions::class.java.simpleName) {
  data class Selection(val payload: String) : ItemConditionActions(), LoadableTagAction
  object Reset : ItemConditionActions()
}
