/*
 * Defines the closed set of tracking events a widget screen can emit; each variant either just
 * carries data or builds a TrackingParam. Four variants expose getTrackingParam, which fills a
 * transitionTrackingParam block from a shared WidgetTrackingBundle (target element, target and
 * content positions, shop identifiers) plus the event's own fields. Only LinkClickEvent also reads
 * the optional WidgetClickTrackingBundle while building. Because the class is sealed, a when over
 * it can cover every variant without an else branch.
 */
package unnamed

import android.view.View
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilterSearchCondition
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.decodeString
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

sealed class TrackingEvent {
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class ConstPositionEvent(val constPosition: BookmarkState.BookmarkPosition) : TrackingEvent()

    /**
     * A singleton with no per-click data, so every call sets the same target element, taken from
     * the in-shop ranking tap tracking.
     */
    object ClickElementEvent : TrackingEvent() {
        fun getTrackingParam(): TrackingParam =
            transitionTrackingParam {
                targetElement = WidgetTracking.TrackingTargets.InShopRanking.tapTracking
            }
    }

    class CategoryClickEvent(
        val categoryId: String,
        val position: Int,
        val widgetTrackingBundle: WidgetTrackingBundle,
        val clickTrackingBundle: WidgetClickTrackingBundle?
    ) : TrackingEvent() {
        /**
         * Records the tapped element from the bundle, or null when the bundle has none, and wraps
         * the single position in an array, so position 3 becomes [3]; categoryId and
         * clickTrackingBundle are not read here.
         */
        fun getTrackingParam(): TrackingParam =
            transitionTrackingParam {
                targetElement = widgetTrackingBundle.targetElement?.tapTracking
                targetPosition = intArrayOf(position)
                contentPosition = widgetTrackingBundle.contentPos
            }
    }

    class SearchClickEvent(
        val searchText: String,
        val position: Int,
        val widgetTrackingBundle: WidgetTrackingBundle,
        val clickTrackingBundle: WidgetClickTrackingBundle?
    ) : TrackingEvent() {
        /**
         * Sets the same fields as the category click, plus the shop code and shop id, each handed
         * to putIfExists under the keys shopurl and shopid.
         */
        fun getTrackingParam(): TrackingParam =
            transitionTrackingParam {
                targetElement = widgetTrackingBundle.targetElement?.tapTracking
                contentPosition = widgetTrackingBundle.contentPos
                targetPosition = intArrayOf(position)
                putIfExists("shopurl", widgetTrackingBundle.shopCode)
                putIfExists("shopid", widgetTrackingBundle.shopId)
            }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class CouponsEvent(
        val coupons: List<CouponsItem>,
        val widgetTrackingBundle: WidgetTrackingBundle,
        val clickTrackingBundle: WidgetClickTrackingBundle?
    ) : TrackingEvent()

    class LinkClickEvent(
        val linkUrl: String?,
        val forceWebview: Boolean,
        val widgetTrackingBundle: WidgetTrackingBundle,
        val clickTrackingBundle: WidgetClickTrackingBundle?
    ) : TrackingEvent() {
        /**
         * Builds the richest parameter of the set: fixed click event and action types, the decoded
         * link, positions, shop keys, fixed section and page values, and a nested custom parameter
         * map drawn from the click bundle.
         */
        fun getTrackingParam(): TrackingParam =
            transitionTrackingParam {
                eventType = EventType.Click
                actionType = ActionType.Click
                aid = 2
                // Unlike the other click events, the tap tracking value goes through
                // TrackingUtil.createTargetElement instead of being assigned directly, and
                // targetElement is left untouched when it is null.
                widgetTrackingBundle.targetElement?.tapTracking?.let {
                    targetElement = TrackingUtil.createTargetElement(it)
                }
                // A null link leaves url null, because decodeString is only reached through the
                // safe call.
                url = linkUrl?.decodeString()
                // The bundle's target positions are converted to an IntArray; when they are
                // absent, targetPosition keeps whatever the builder already holds.
                widgetTrackingBundle.targetPos?.let {
                    targetPosition = it.toIntArray()
                }
                widgetTrackingBundle.contentPos?.let {
                    contentPosition = it.toInt()
                }
                // The ref entry is removed only when a click bundle exists and its isRemoveRef is
                // true; a null bundle or false keeps it.
                if (clickTrackingBundle?.isRemoveRef == true) {
                    remove("ref")
                }
                contentPosition = widgetTrackingBundle.contentPos
                section = "shop"
                page = "contents"
                putIfExists("shopurl", widgetTrackingBundle.shopCode)
                putIfExists("shopid", widgetTrackingBundle.shopId)
                // Each custom key reads from clickTrackingBundle through a safe call, so with no
                // click bundle every value passed to putIfExists is null.
                customParameter {
                    putIfExists("order", clickTrackingBundle?.widgetOrder)
                    putIfExists("layout_id", clickTrackingBundle?.layoutId)
                    putIfExists("revision_id", clickTrackingBundle?.revisionId)
                    putIfExists("p_contents_pos", clickTrackingBundle?.contentPos)
                    putIfExists("target_segment", clickTrackingBundle?.targetSegment)
                    putIfExists("target_segment_click", clickTrackingBundle?.targetSegmentClick)
                }
            }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class ContentTransitionEvent(
        val contentUrl: String?,
        val layoutId: String?,
        val transitionParams: TrackingParam?
    ) : TrackingEvent()

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class TopicsEvent(
        val topicsTransitionParams: TrackingParam?
    ) : TrackingEvent()

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class AnchorViewEvent(val anchorView: View) : TrackingEvent()

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class TransitionEvent(val trackingParam: TrackingParam?) : TrackingEvent()

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class MovieClickEvent(
        val position: Int?,
        val movieId: String?
    ) : TrackingEvent()

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class MovieViewEvent(
        val position: Int?,
        val movieId: String?
    ) : TrackingEvent()

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class MovieImpressionEvent(
        val position: Int?,
        val movieId: String?
    ) : TrackingEvent()

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class MessageEvent(
        val title: String?,
        val message: String?,
        val transitionTrackerParams: TrackingParam?,
        val clickTrackingBundle: WidgetClickTrackingBundle?
    ) : TrackingEvent()

    /**
     * Reset and dismiss carry no data; being objects, each is a single shared instance.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object ResetEvent : TrackingEvent()

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object DismissEvent : TrackingEvent()

    /**
     * The only data class in the hierarchy, so two instances with equal fields compare equal and
     * can be copied with changed fields; the other classes compare by identity.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class OpenFilteredItemList(
        val sortBy: String? = null,
        val filter: String? = null,
        val searchConditions: List<FilterSearchCondition>? = null,
        val filterTrackingParam: FilteredItemNavigatorParam.FilterTrackingParam? = null
    ) : TrackingEvent()

    /**
     * itemUrl and clickTrackingBundle default to null, so callers may supply only the item id and
     * widget bundle.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class ItemClickEvent(
        val itemId: Long?,
        val itemUrl: String? = null,
        val widgetTrackingBundle: WidgetTrackingBundle,
        val clickTrackingBundle: WidgetClickTrackingBundle? = null
    ) : TrackingEvent()

    /**
     * webViewParam is a var, so it can be replaced after the event is created.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class WebViewEvent(
        var webViewParam: WebViewNavigatorParam? = null
    ) : TrackingEvent()
}
