/*
 * Fills a tracking builder for opening an item from the bookmark top item screen. It sends a click
 * with referrer and target element, the tapped section and item indexes, and the view model's
 * current layout.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.extensions.putIfExists

class OpenItemClickParams(
    private val sectionIndex: Int,
    private val itemIndex: Int,
    private val viewModel: BookmarkItemFragmentViewModel
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.Click
        trackingParam.actionType = ActionType.Click
        trackingParam.referrer = TrackingUtil.createReferrer("bookmark", "top_item")
        // Section 1, item 4 is sent as [1, 4].
        trackingParam.targetPosition = intArrayOf(sectionIndex, itemIndex)
        trackingParam.targetElement = TrackingUtil.createTargetElement("bookmark", "top_item", "Open")
        // The view mode is read when this runs, not when the object is built, so it reflects the
        // layout at send time.
        trackingParam.putIfExists("reslayout", viewModel.viewMode.trackingValue)
    }
}
