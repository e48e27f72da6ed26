/*
 * Defines the reset action family, whose single object requests a return to default filters.
 */
package jp.co.valvilio.ichiba.search.filter.sections.buttons

import jp.co.valvilio.ichiba.search.filter.store.Action

sealed class ResetButtonActions : Action(ResetButtonActions::class.java.simpleName) {

    object ResetDefault : ResetButtonActions()
}
