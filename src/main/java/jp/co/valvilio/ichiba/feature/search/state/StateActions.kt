/*
 * Actions that set up a store's state: Init runs on creation, and Reset replaces the state
 * wholesale.
 */
package jp.co.valvilio.ichiba.feature.search.state

import unnamed.BaseAction

sealed class StateActions: BaseAction(actionType = StateActions::class.java.simpleName) {
    object Init : StateActions()

    data class Reset(
        val payload: SearchState
    ) : StateActions()
}
