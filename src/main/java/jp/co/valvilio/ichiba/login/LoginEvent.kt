/*
 * An analytics event for login that ties the generic Event type to FirebaseEventParam.Login
 * through FirebaseEvent's param.
 */
package jp.co.valvilio.ichiba.login

import jp.co.valvilio.ichiba.analyics.core.event.Event
import jp.co.valvilio.ichiba.analyics.core.event.FirebaseEvent
import jp.co.valvilio.ichiba.analyics.firebase.FirebaseEventParam

/**
 * LoginEvent
 */
class LoginEvent : Event(), FirebaseEvent {
    override val param: FirebaseEventParam
        get() = FirebaseEventParam.Login
}
