package unnamed

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam

/**
 * A row part that the purchase history list finds on screen: its index keeps each part tracked
 * once, its tracking parameter is what is sent when it appears.
 */
sealed class DecorationItem {

    abstract fun index(): String

    abstract fun trackingParam(): TrackingParam

    data class DeliveryStatus(
        val model: DeliveryStatusItemModel,
        val reuseKey: String
    ) : DecorationItem() {

        override fun index(): String = reuseKey

        override fun trackingParam(): TrackingParam = trackingParam {
            eventType = EventType.Appear
            actionType = ActionType.Appear
            section = "purchase_history"
            page = "top"
        }
    }
}
