/*
 * Models each thing the shop top screen can ask its host to do as a variant of one sealed type, so
 * a consumer can branch over all of them exhaustively with when. Most variants only carry data
 * such as texts, ids, an intent, coupons or positions, together with tracking bundles. Four
 * variants also turn that data into a TrackingParam through the transitionTrackingParam builder,
 * reading shop code, shop id, positions and target element from their TopTrackingBundle.
 * TrackingAction carries a ready param instead, and NoOpAction carries nothing.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import android.content.Intent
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
import unnamed.ClickTrackingBundle
import unnamed.ShopTopTracking
import unnamed.TopTrackingBundle

sealed class TopAction {
    /**
     * Only sendPvTrackOnDismiss must be given; title and message may be null, and the two tracking
     * values default to null.
     */
    @IgnoreTestReportGenerated("There is nothing to test")
    class DialogAction(
        val title: String?,
        val message: String?,
        val transitionTrackerParams: TrackingParam? = null,
        val clickTrackingBundle: ClickTrackingBundle? = null,
        val sendPvTrackOnDismiss: Boolean
    ) : TopAction()

    class WebViewAction : TopAction() {
        /**
         * Mutable and null until a caller assigns it after construction.
         */
        var webViewParam: WebViewNavigatorParam? = null
    }

    object TopBackAction : TopAction() {
        /**
         * Builds the param from a fixed page view spec alone, so every call yields the same target
         * element.
         */
        fun toTrackingParam(): TrackingParam =
            transitionTrackingParam {
                targetElement =
                    ShopTopTracking.TrackingSpec.InShopRankingSpec.pageViewTracking
            }
    }

    class LinkAction(
        val linkUrl: String?,
        val forceWebview: Boolean = true,
        val topTrackingBundle: TopTrackingBundle,
        val clickTrackingBundle: ClickTrackingBundle? = null
    ) : TopAction() {
        /**
         * Fills a click transition param from both bundles, leaving unset any field the bundles
         * lack. targetPos is kept only when toIntArray gives a non-null array. The ref removal
         * runs inside the same builder block, before the shop entries and custom parameters are
         * added.
         */
        fun toTrackingParam(): TrackingParam =
            transitionTrackingParam {
                eventType = EventType.Click
                actionType = ActionType.Click
                aid = 2
                topTrackingBundle.targetElement?.tapTracking?.let {
                    targetElement = TrackingUtil.createTargetElement(it)
                }
                // The link URL is decoded before it is stored; a null linkUrl leaves url null.
                url = linkUrl?.decodeString()
                topTrackingBundle.targetPos?.let { targetPos ->
                    targetPos.toIntArray()?.let { intArray ->
                        targetPosition = intArray
                    }
                }
                topTrackingBundle.contentPos?.let { contentNumber ->
                    contentPosition = contentNumber
                }
                // The clicked widget may ask for the referrer to be left out
                clickTrackingBundle?.let {
                    if (it.isRemoveRef) {
                        remove("ref")
                    }
                }
                // This runs whatever happened above, so contentPosition ends equal to contentPos,
                // null included.
                contentPosition = topTrackingBundle.contentPos
                section = "shop"
                page = "shoptop"
                putIfExists("shopurl", topTrackingBundle.shopCode)
                putIfExists("shopid", topTrackingBundle.shopId)
                // Order, layout id, content position and both segment values are each handed to
                // putIfExists, with every one of them null when clickTrackingBundle is null.
                customParameter {
                    putIfExists("order", clickTrackingBundle?.widgetOrder)
                    putIfExists("layout_id", clickTrackingBundle?.layoutId)
                    putIfExists("p_contents_pos", clickTrackingBundle?.contentPos)
                    putIfExists("target_segment", clickTrackingBundle?.targetSegment)
                    putIfExists("target_segment_click", clickTrackingBundle?.targetSegmentClick)
                }
            }
    }

    data class FilterAction(
        val sortBy: String? = null,
        val filter: String? = null,
        val searchConditions: List<FilterSearchCondition>? = null,
        val filterTrackingParam: FilteredItemNavigatorParam.FilterTrackingParam? = null
    ) : TopAction() {
        /**
         * Replaces the generated toString, printing the four fields under the label
         * OpenFilteredItemList rather than the class name.
         */
        override fun toString(): String =
            "OpenFilteredItemList(sortBy=$sortBy, filter=$filter, searchConditions=$searchConditions, filterTrackingParam=$filterTrackingParam)"
    }

    @IgnoreTestReportGenerated("There is nothing to test")
    class ItemAction(
        val itemId: Long?,
        val topTrackingBundle: TopTrackingBundle,
        val itemUrl: String? = null,
        val clickTrackingBundle: ClickTrackingBundle? = null
    ) : TopAction()

    @IgnoreTestReportGenerated("There is nothing to test")
    class IntentAction(
        val intent: Intent
    ) : TopAction()

    @IgnoreTestReportGenerated("There is nothing to test")
    class CouponsAction(
        val coupons: List<CouponsItem>,
        val topTrackingBundle: TopTrackingBundle,
        val clickTrackingBundle: ClickTrackingBundle?
    ) : TopAction()

    class SearchAction(
        val searchText: String,
        val position: Int,
        val topTrackingBundle: TopTrackingBundle,
        val clickTrackingBundle: ClickTrackingBundle?
    ) : TopAction() {
        /**
         * Wraps the single position in an array, so position 4 becomes targetPosition [4]. The
         * bundle's tapTracking is assigned as is, whereas LinkAction passes it through
         * TrackingUtil.createTargetElement.
         */
        fun toTrackingParam(): TrackingParam =
            transitionTrackingParam {
                targetElement =
                    topTrackingBundle.targetElement?.tapTracking
                contentPosition = topTrackingBundle.contentPos
                targetPosition = intArrayOf(position)
                putIfExists("shopurl", topTrackingBundle.shopCode)
                putIfExists("shopid", topTrackingBundle.shopId)
            }
    }

    class CategoryAction(
        val categoryId: String,
        val position: Int,
        val topTrackingBundle: TopTrackingBundle,
        val clickTrackingBundle: ClickTrackingBundle?
    ) : TopAction() {
        /**
         * Same position handling as SearchAction, but adds neither shop code nor shop id.
         */
        fun toTrackingParam(): TrackingParam =
            transitionTrackingParam {
                targetElement =
                    topTrackingBundle.targetElement?.tapTracking
                targetPosition = intArrayOf(position)
                contentPosition = topTrackingBundle.contentPos
            }
    }

    /**
     * Carries an already built param, which may be null, instead of deriving one.
     */
    @IgnoreTestReportGenerated("There is nothing to test")
    class TrackingAction(
        val trackingParam: TrackingParam?
    ) : TopAction()

    /**
     * The three movie variants carry a nullable position and movie id; only MovieClickAction keeps
     * its position private.
     */
    class MovieImpressionAction(val position: Int?, val movieId: String?) : TopAction()

    class MovieClickAction(private val position: Int?, val movieId: String?) : TopAction()

    class MovieToggleAction(val position: Int?, val movieId: String?) : TopAction()

    /**
     * Singleton variant that carries no data.
     */
    @IgnoreTestReportGenerated("There is nothing to test")
    object NoOpAction : TopAction()
}
