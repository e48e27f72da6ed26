/*
 * Carries optional click-tracking values for one widget; every field defaults to null or false, so
 * a caller sets only the values that apply.
 */
package unnamed

import com.google.gson.JsonArray

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(
    reason = "There is nothing to test",
)
data class WidgetClickTrackingBundle(
    val targetPos: List<Int>? = null,
    val shopId: Long? = null,
    val shopUrl: String? = null,
    val widgetOrder: Int? = null,
    val layoutId: String? = null,
    val revisionId: String? = null,
    val contentPos: Int? = null,
    val targetElement: WidgetTracking.TrackingTargets? = null,
    val targetSegment: JsonArray? = null,
    val targetSegmentClick: String? = null,
    val isRemoveRef: Boolean = false,
    val isMovie: Boolean = false,
)
