/*
 * Holds the optional fields of one click tracking event. ShopTopTargetingBanner fills the
 * position, shop, layout and segment fields when a linked banner is clicked. Every field has a
 * default, so callers name only the fields that apply.
 */
package unnamed

import com.google.gson.JsonArray
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ClickTrackingBundle(
    val aid: Int? = null,
    val targetPos: List<Int>? = null,
    val shopId: Long? = null,
    val shopUrl: String? = null,
    val widgetOrder: Int? = null,
    val layoutId: String? = null,
    val contentPos: Int? = null,
    val targetElement: ShopTopTracking.TrackingSpec? = null,
    val targetSegment: JsonArray? = null,
    val targetSegmentClick: String? = null,
    val isRemoveRef: Boolean = false
) {
    /**
     * Lists all eleven properties in declaration order, in place of the data class's generated
     * text.
     */
    override fun toString(): String =
        "TopClickTrackingBundle(aid=$aid, targetPos=$targetPos, shopId=$shopId, shopUrl=$shopUrl" +
            ", widgetOrder=$widgetOrder, layoutId=$layoutId, contentPos=$contentPos, targetElement=$targetElement" +
            ", targetSegment=$targetSegment, targetSegmentClick=$targetSegmentClick, isRemoveRef=$isRemoveRef)"
}
