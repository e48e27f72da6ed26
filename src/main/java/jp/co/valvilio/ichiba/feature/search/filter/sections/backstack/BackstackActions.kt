/*
 * Commands that rewind the search backstack; all share one action type string, the sealed class's
 * simple name, so one reducer handles every one.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.backstack


import unnamed.Action
import unnamed.BaseAction

sealed class BackstackActions : BaseAction(BackstackActions::class.java.simpleName), Action {
    class Reset(val backstack: StateBackstack = StateBackstack()) : BackstackActions()

    object Pop : BackstackActions()

    /**
     * Popped entries whose unwrapped payload class is in exclude are put back after the rewind.
     */
    class PopToFirst(
        val action: Class<out BaseAction>,
        val exclude: List<Class<out BaseAction>>
    ) : BackstackActions()

    class PopToLast constructor(
        val action: Class<out BaseAction>,
        val exclude: List<Class<out BaseAction>>
    ) : BackstackActions()
}
