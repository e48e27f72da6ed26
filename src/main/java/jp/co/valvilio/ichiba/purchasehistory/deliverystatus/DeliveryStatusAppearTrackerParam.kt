/*
 * Builds an appear-event page-view tracking parameter carrying the ssc, page name, order number
 * and delivery tracking status.
 */
package jp.co.valvilio.ichiba.purchasehistory.deliverystatus

import jp.co.valvilio.android.rat.PageViewTrackerParam

class DeliveryStatusAppearTrackerParam(ssc: String, pgn: String, orderNumber: String?, trackingStatus: String?) : PageViewTrackerParam() {
    init {
        eventType = "appear"
        putParam("target_ele", "purchase_history_order.Appear")
        setSsc(ssc)
        pageName = pgn
        // A null order number or tracking status is sent as an empty string.
        putCustomString("order_number", orderNumber ?: "")
        putCustomString("delivery_company_tracking_status", trackingStatus ?: "")
    }
}
