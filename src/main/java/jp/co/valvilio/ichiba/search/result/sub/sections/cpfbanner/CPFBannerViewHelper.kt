/*
 * Sizes and binds a full-width promotional banner in the search result list, tracks its
 * appearance, and opens its landing page in a web view when tapped. `update` hides the item unless
 * the data is a `CPFBanner` with an image URL. It then fixes the image height from a constant
 * width-to-height ratio and registers a one-shot pre-draw hook that asks for visibility tracking.
 * `trackView` sends the appear event built by `createAppearTracking`. Taps go through
 * `openLandingUrl` only when the config has a landing URL.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.cpfbanner

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.OneShotPreDrawListener
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultCpfBannerBinding
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ViewTracking
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu

class CPFBannerViewHelper : BaseViewHelper<ItemSearchResultCpfBannerBinding>() {
    /**
     * Width divided by height for the banner image, used to reserve its height before the image
     * loads.
     */
    private val aspectRatio = 5.1

    override fun trackView(
        viewTracking: ViewTracking,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        data: SearchResultAdapterItem
    ): Boolean {
        // Returns true only when there is a tracker and both the data and the tracking target are
        // CPF banners; any other combination sends nothing.
        if (ratTracker != null && data is SearchResultAdapterItem.CPFBanner && viewTracking is ViewTracking.CPFBanner) {
            ratTracker.track(
                createAppearTracking(
                    trackingInfo,
                    data
                )
            )
            return true
        }
        return false
    }

    @VisibleForTesting
    fun createAppearTracking(
        trackingInfo: ItemTrackingInfo,
        data: SearchResultAdapterItem.CPFBanner,
    ) = object : RatTrackerParam() {
        init {
            // Extra values carried by the banner data are merged in first, and the fields below
            // are set after that merge.
            mergeFrom(data.ratExtra)
            pageName = trackingInfo.pageName
            setSsc(trackingInfo.pageName)
            setPageType(trackingInfo.pageName)
            // The referrer is the page name repeated on both sides of the colon, e.g.
            // "search:search" for a page named "search".
            referrer = "${trackingInfo.pageName}:${trackingInfo.pageName}"
            eventType = "appear"
            version = 4L
        }
    }

    override fun update(
        binding: ItemSearchResultCpfBannerBinding,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        commonPopupMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    ) {
        if (data !is SearchResultAdapterItem.CPFBanner) {
            return hide(binding)
        }
        val landingUrl: String? = data.config.landingUrl
        val imageUrl = data.config.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            return hide(binding)
        }

        val horizontalMargin = binding.root.resources.getDimensionPixelSize(R.dimen.spacing_medium)

        binding.bannerImage.apply {
            // The listener runs once, just before the next draw, after the size set below has been
            // laid out, and then removes itself.
            OneShotPreDrawListener.add(this) {
                trackIfVisible(ViewTracking.CPFBanner(this), ratTracker, trackingInfo, listener, data)
            }
            // calculate the banner size:
            // reserve space for the image view using a fixed aspect ratio
            layoutParams.width = resources.displayMetrics.widthPixels -
                    2 * horizontalMargin
            // Example: with a 1080 px screen and a 32 px margin, width is 1080 - 64 = 1016 and
            // height is 1016 / 5.1 = 199.2, truncated to 199.
            layoutParams.height = ((layoutParams.width) / aspectRatio).toInt()
            setImageUrl(imageUrl)
        }
        // Without a landing URL any click listener from an earlier bind is cleared.
        if (landingUrl != null) {
            binding.rootLayout.setOnClickListener {
                openLandingUrl(landingUrl, binding, it)
            }
        } else {
            binding.rootLayout.setOnClickListener(null)
        }

    }

    companion object {

        private fun openLandingUrl(
            landingUrl: String, binding: ItemSearchResultCpfBannerBinding, view: View
        ) {
            // The web view launch carries a transition parameter marked as a click.
            val param = TransitionTrackerParam().apply {
                actionType = TransitionTrackerParam.RatTransitionTrackerActionType.CLICK
            }
            WebViewParams.Builder().setUrl(landingUrl)
                .setTransitionParam(param)
                .startActivity(binding.root.context)
        }
    }
}
