/*
 * Binds the product filter card in search results and reports its tracking. onTrack fills the
 * product image and name, wires the close button and detail link, and sets disclaimer visibility.
 * It then calls scheduleTracking. getTrackingViews always supplies one PagerItemTracker on
 * productFilterContainer. shouldTrack sends an Appear event only for ProductFilter data paired
 * with such a tracker. Other item types are ignored by both onTrack and shouldTrack.
 */
package unnamed

import android.net.Uri
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.ProductFilterActions
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch

class ProductFilterViewDelegate :
    BaseViewBinder<SearchResultProductFilterBinding>() {
    /**
     * Builds the Appear event from trackingInfo's pageName, which fills page, section and page
     * type, along with a fixed aid and target element.
     */
    @VisibleForTesting
    fun createAppearTrackingParam(trackingInfo: ItemTrackingInfo) = trackingInfo.run {
        trackingParam {
            eventType = EventType.Appear
            page = pageName
            section = pageName
            aid = 4
            pageType = pageName
            referrer = TrackingUtil.createReferrer(section, page)
            targetElement = "product_filter.Appear"
        }
    }

    /**
     * The click parameter uses "search" as the section and pgn as the page, both for the referrer
     * and for a target element with the Open action and "Product".
     */
    fun createDetailLinkTrackingParam(pgn: String) = transitionTrackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer("search", pgn)
        targetElement =
            TrackingUtil.createTargetElement(
                "search",
                pgn,
                ActionType.Open.value,
                "Product"
            )
    }

    override fun shouldTrack(
        viewTracking: ViewTrackable,

        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem
    ): Boolean {
        // All three conditions are required. The send is launched in scope without waiting, so
        // true means the send was started, not that it completed.
        if (trackingRepository != null && data is SearchResultItem.ProductFilter && viewTracking is ViewTrackable.ItemTracker.PagerItemTracker) {
            scope.launch {
                trackingRepository.sendTrackingCatching(createAppearTrackingParam(trackingInfo))
            }
            return true
        }

        return false
    }

    override fun getTrackingViews(
        binding: SearchResultProductFilterBinding,

        data: SearchResultItem
    ): List<ViewTrackable> {
        // The same single tracker is returned whatever data is, and shouldTrack accepts only this
        // tracker type.
        return listOf(ViewTrackable.ItemTracker.PagerItemTracker(binding.productFilterContainer))
    }

    @IgnoreTestReportGenerated("It is UI related")
    override fun onTrack(
        binding: SearchResultProductFilterBinding,

        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        if (data is SearchResultItem.ProductFilter) {
            // Only the first image is used, and a null or empty image list passes a null URL.
            binding.productImage.setImageUrl(data.productFilterItem.images?.firstOrNull()?.url)
            binding.productName.text = data.productFilterItem.name
            // With a null dispatcher the close button does nothing.
            binding.closeButton.onClick {
                dispatcher?.handle(ProductFilterActions.Reset)
            }
            binding.detailLink.onClick {
                val param =
                    createDetailLinkTrackingParam(trackingInfo.pageName)

                // The product URL gets this fixed scid, replacing any existing one, so the opened
                // page always carries the same value.
                val url = Uri.parse(data.productFilterItem.productUrl)
                    .buildUpon()
                    .appendOrReplaceScid("wi_ich_androidapp_search_lowest_price_shop")
                    .build().toString()

                // Without a listener a click builds the URL and parameter but opens nothing.
                listener?.onEvent(
                    Event.OpenWebview(url, param)
                )
            }

            binding.disclaimerContainer.visibleElseGone(data.shouldShowDisclaimer)
            // Tracking is scheduled only for ProductFilter data, after all views are bound.
            scheduleTracking(
                binding,
                trackingRepository,
                trackingInfo,
                listener,
                data
            )
        }
    }
}
