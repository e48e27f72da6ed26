package jp.co.valvilio.ichiba.login

import jp.co.valvilio.ichiba.analyics.core.event.Event
import jp.co.valvilio.ichiba.analyics.core.event.FirebaseEvent
import jp.co.valvilio.ichiba.analyics.firebase.FirebaseEventParam

/**
 * LogoutEvent
 */
class LogoutEvent : Event(), FirebaseEvent {
    /**
     * Reads FirebaseEventParam.Logout.instance on every access rather than storing it.
     */
    override val param: FirebaseEventParam
        get() = FirebaseEventParam.Logout
}
