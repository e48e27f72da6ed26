package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku


import unnamed.Action
import unnamed.NamedAction
/**
 * Every subtype reports the sealed class's simple name as its action name.
 */
sealed class AsurakuActions : NamedAction(AsurakuActions::class.java.simpleName) {
    object Reset : AsurakuActions()
    data class Selection(val payload: Int) : AsurakuActions(), Action
}
