/*
 * Maps a delivery-status illustration's icon key to a drawable resource ID through a single string
 * match, so screens can show the right delivery-status icon.
 */
package unnamed

import androidx.annotation.DrawableRes

import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusIllustrationLocation
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Matching is exact and case-sensitive. Any key not listed, such as "Truck", falls through to the
 * else branch and shows the not-complete drawable.
 */
@DrawableRes
@IgnoreTestReportGenerated(reason = "It is UI related")
fun DeliveryStatusIllustrationLocation.getDeliveryStatusIcon() =
    when (icon) {
        "complete" -> R.drawable.ic_delivery_status_complete
        "notComplete" -> R.drawable.ic_delivery_status_not_complete
        "reverseTruck" -> R.drawable.ic_delivery_status_reverse_truck
        "pin" -> R.drawable.ic_delivery_status_pin
        "home" -> R.drawable.ic_delivery_status_home
        "truck" -> R.drawable.ic_delivery_status_truck
        else -> R.drawable.ic_delivery_status_not_complete
    }
