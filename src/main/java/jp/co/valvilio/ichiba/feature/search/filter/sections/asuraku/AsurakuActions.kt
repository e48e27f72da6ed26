/*
 * Two actions built on BaseAction with this class's simple name: Reset carries no data, and
 * Selection carries an Int payload and also implements Action.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku


import unnamed.Action
import unnamed.BaseAction
sealed class AsurakuActions : BaseAction(AsurakuActions::class.java.simpleName) {
    object Reset : AsurakuActions()
    data class Selection(val payload: Int) : AsurakuActions(), Action
}
