/*
 * Fills a tracking builder for the page view that follows opening a bookmarked item. It uses the
 * same referrer, target element, indexes and layout as the open click.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.extensions.putIfExists

class TransitionOpenParams(
    private val sectionIndex: Int,
    private val itemIndex: Int,
    private val viewModel: BookmarkItemFragmentViewModel
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(transitionTrackingParam: TrackingParamBuilder) {
        // A PageView event type paired with a Click action type is the only difference from
        // OpenItemClickParams.
        transitionTrackingParam.eventType = EventType.PageView
        transitionTrackingParam.actionType = ActionType.Click
        transitionTrackingParam.referrer = TrackingUtil.createReferrer("bookmark", "top_item")
        transitionTrackingParam.targetPosition = intArrayOf(sectionIndex, itemIndex)
        transitionTrackingParam.targetElement = TrackingUtil.createTargetElement("bookmark", "top_item", "Open")
        // viewMode is read here rather than captured in the constructor, so reslayout matches the
        // layout when this runs.
        transitionTrackingParam.putIfExists("reslayout", viewModel.viewMode.trackingValue)
    }
}
