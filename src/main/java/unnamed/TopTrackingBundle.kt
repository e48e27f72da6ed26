/*
 * Holds the tracking data for a shop top element as one immutable value: shop, target element,
 * positions, layout, order, and JSON arrays.
 */
package unnamed

import com.google.gson.JsonArray
import unnamed.ShopTopTracking.TrackingSpec
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Every field defaults to null or false, so an instance can be built from only the fields that are
 * known.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TopTrackingBundle(
    val shopCode: String? = null,
    val shopId: Long? = null,
    val targetElement: TrackingSpec? = null,
    val contentPos: Int? = null,
    val targetPos: List<Int>? = null,
    val layoutId: String? = null,
    val order: Int? = null,
    val isAppearTrackingSent: Boolean = false,
    val ritemid: JsonArray? = null,
    val rtg: JsonArray? = null,
    val targetSegment: JsonArray? = null,
) {
}
