/*
 * Defines the actions that update the delivery date filter: picking an option, receiving the
 * server's filter description, and resetting to a blank filter. Only Selection also carries the
 * PushMarker.Secondary and Action markers.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate


import unnamed.Action
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import unnamed.BaseAction
import unnamed.PushMarker

/**
 * The tag passed to BaseAction is the same simple-name string that DELIVERY_DATE_REDUCER is
 * registered with, and every subclass inherits it.
 */
sealed class DeliveryDateActions : BaseAction(DeliveryDateActions::class.java.simpleName) {
    data class Selection(val payload: DeliveryDateOption) : DeliveryDateActions(), PushMarker.Secondary, Action
    data class DeliveryDateFilterInfo(val payload: CommonFilter?) : DeliveryDateActions()

    data object Reset : DeliveryDateActions()
}
