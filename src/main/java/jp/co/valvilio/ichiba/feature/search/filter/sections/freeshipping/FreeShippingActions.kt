package jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping

import unnamed.BaseAction
import unnamed.PushMarker

/**
 * Actions for Free Shipping.
 */
sealed class FreeShippingActions : BaseAction(FreeShippingActions::class.java.simpleName) {
    /**
     * Action occur when user check / uncheck in pre specified value checkbox.
     * @property payload new checked state of the checkbox.
     */
    data class Check(val payload: Boolean) : FreeShippingActions(), PushMarker.Secondary
}
