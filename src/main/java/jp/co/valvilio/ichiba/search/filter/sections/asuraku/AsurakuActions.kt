/*
 * Actions for the asuraku filter: select a numeric option or reset; all share the class's simple
 * name as action name.
 */
package jp.co.valvilio.ichiba.search.filter.sections.asuraku

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction

sealed class AsurakuActions : Action(AsurakuActions::class.java.simpleName) {
    data class Selection(val payload: Int) : AsurakuActions(), LoadableTagAction
    object Reset : AsurakuActions()
}
