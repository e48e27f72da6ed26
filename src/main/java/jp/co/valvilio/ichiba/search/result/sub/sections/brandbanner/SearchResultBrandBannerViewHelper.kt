/*
 * Binds a search-result row that can hold a native shop banner (icon, title and text) and a visual
 * image banner, hiding each part whose data is empty. update sets each view's content and
 * visibility, registers a one-shot pre-draw callback per shown banner that passes it to the
 * inherited trackIfVisible, and installs click listeners. trackView reports a banner's impression
 * URL through the listener. On a click, a companion function ignores double clicks, sends the
 * click tracking URL and a TransitionTrackerParam from the build methods, then opens the link with
 * an ACTION_VIEW intent.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.brandbanner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.OneShotPreDrawListener
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemSearchResultBrandBannerBinding
import jp.co.valvilio.ichiba.bff.search.response.module.NativeBanner
import jp.co.valvilio.ichiba.bff.search.response.module.VisualBanner
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.Event
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ViewTracking
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu

/**
 * Declares no fields of its own, so each row's data comes through update's parameters and is
 * captured in the callbacks and listeners it sets.
 */
class SearchResultBrandBannerViewHelper : BaseViewHelper<ItemSearchResultBrandBannerBinding>() {

    override fun update(
        binding: ItemSearchResultBrandBannerBinding,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        commonPopupMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    ) {
        // Other item types return at once and leave the views as they were, without clearing them.
        if (data !is SearchResultAdapterItem.BrandBanner) return
        val context = binding.root.context
        with(data) {
            // A null or empty shop URL hides the whole native block, title and text included, even
            // when those have values.
            if (banner.nativeBannerShopUrl.isNullOrEmpty()) {
                binding.nativeBannerLayout.gone()
            } else {
                binding.nativeBannerLayout.show()
                // The runnable fires once just before the icon's next draw and then removes
                // itself, so visibility is checked after layout; every bind adds a fresh one.
                OneShotPreDrawListener.add(
                    binding.nativeShopIcon,
                    Runnable {
                        trackIfVisible(
                            ViewTracking.NativeBanner(binding.nativeShopIcon),
                            ratTracker,
                            trackingInfo,
                            listener,
                            data
                        )
                    }
                )
                binding.nativeShopIcon.setImageUrl(banner.nativeBannerShopUrl)
                // Title and text are hidden one by one, so a shop with only an icon still shows
                // its block.
                if (banner.nativeBannerShopTitle.isNullOrEmpty()) {
                    binding.nativeTitle.gone()
                } else {
                    binding.nativeTitle.show()
                    binding.nativeTitle.text = banner.nativeBannerShopTitle
                }
                if (banner.nativeBannerShopText.isNullOrEmpty()) {
                    binding.nativeText.gone()
                } else {
                    binding.nativeText.show()
                    // The text is not shown raw but formatted into the cpc_brand_sign string
                    // resource.
                    binding.nativeText.text = binding.root.resources.getString(
                        R.string.cpc_brand_sign,
                        banner.nativeBannerShopText
                    )
                }
            }
            // The divider is only shown when both banners are present
            binding.divider.visibility =
                if (!banner.nativeBannerShopUrl.isNullOrEmpty() && !banner.visualBannerImgUrl.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // Mirrors the native block: an empty image URL hides the visual banner, and otherwise
            // its impression is checked once at draw time.
            if (banner.visualBannerImgUrl.isNullOrEmpty()) {
                binding.ivVisualBanner.gone()
            } else {
                binding.ivVisualBanner.show()
                OneShotPreDrawListener.add(
                    binding.ivVisualBanner,
                    Runnable {
                        trackIfVisible(
                            ViewTracking.VisualizedBanner(binding.ivVisualBanner),
                            ratTracker,
                            trackingInfo,
                            listener,
                            data
                        )
                    }
                )
                binding.ivVisualBanner.setImageUrl(banner.visualBannerImgUrl)
            }
            // Both listeners are replaced on every bind, even on hidden views, so a recycled row
            // opens only the link of the item it now shows.
            binding.nativeBannerLayout.setOnClickListener {
                openNativeBannerLink(
                    data,
                    this@SearchResultBrandBannerViewHelper,
                    trackingInfo,
                    context,
                    listener,
                    ratTracker,
                    it
                )
            }

            binding.ivVisualBanner.setOnClickListener {
                openVisualBannerLink(
                    data,
                    this@SearchResultBrandBannerViewHelper,
                    trackingInfo,
                    context,
                    listener,
                    ratTracker,
                    it
                )
            }
        }
    }

    /**
     * Returns true only when an impression URL was sent to the listener. It returns false for a
     * null listener, another item type, an unhandled ViewTracking kind, or a missing impression
     * URL or link.
     */
    override fun trackView(
        viewTracking: ViewTracking,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        data: SearchResultAdapterItem
    ): Boolean {
        if (listener != null && data is SearchResultAdapterItem.BrandBanner) {
            // The impression URL is only reported when both it and the banner link are non-empty
            when (viewTracking) {
                is ViewTracking.NativeBanner -> {
                    val banner = data.banner.nativeBanner
                    val link = banner?.link
                    val url = banner?.tracking?.impression
                    // takeUnless drops the URL when either it or the banner's link is empty, and
                    // then the elvis returns false without sending anything. For example,
                    // impression "a" with link "" yields null.
                    url?.takeUnless { it.isNullOrEmpty() || link.isNullOrEmpty() }?.run {
                        listener.onEvent(Event.TrackAdUrl(this))
                    } ?: return false
                    return true
                }
                is ViewTracking.VisualizedBanner -> {
                    val banner = data.banner.visualBanner
                    val link = banner?.link
                    val url = banner?.tracking?.impression
                    // Same rule as the native case, but it checks the visual banner's own link and
                    // impression.
                    url?.takeUnless { it.isNullOrEmpty() || link.isNullOrEmpty() }?.run {
                        listener.onEvent(Event.TrackAdUrl(this))
                    } ?: return false
                    return true
                }
                else -> return false
            }
        }
        return false
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildNativeBannerTracker(banner: NativeBanner, pageName: String?): TransitionTrackerParam? {
        // Without a link there is no tracker. The click handlers check the link first, so they
        // never reach this null.
        val link = banner.link ?: return null
        return TransitionTrackerParam().apply {
            setPageName(pageName)
            version = 4
            setReferrerBySectionAndPage("search", pageName)
            // Only this target name tells native clicks from visual ones in the tracker. The
            // builders differ in nothing else.
            setClickTarget(
                "brandOfficialShop_NativeBanner",
                ClickTrackerParam.RatClickTrackerActionType.TAP,
                ""
            )
            // The tracked URL is the same link the click handler opens.
            url = link
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildVisualBannerTracker(banner: VisualBanner, pageName: String?): TransitionTrackerParam? {
        // Null link gives null, as in the native builder.
        val link = banner.link ?: return null
        return TransitionTrackerParam().apply {
            setPageName(pageName)
            version = 4
            setReferrerBySectionAndPage("search", pageName)
            setClickTarget(
                "brandOfficialShop_VisualizedBanner",
                ClickTrackerParam.RatClickTrackerActionType.TAP,
                ""
            )
            url = link
        }
    }

    /**
     * These functions live in the companion, so they get the helper passed in to reach its tracker
     * builders.
     */
    companion object {

        private fun openVisualBannerLink(
            data: SearchResultAdapterItem,
            helper: SearchResultBrandBannerViewHelper,
            trackingInfo: ItemTrackingInfo,
            context: Context,
            listener: SearchResultAdapter.EventTriggerListener?,
            ratTracker: RatTracker?,
            view: View
        ) {

            // A double click returns before any tracking or navigation.
            if (SystemUiUtils.isDoubleClick()) {
                return
            }

            // The unchecked cast holds because update installs this listener only after confirming
            // the item is a BrandBanner.
            val data = (data as SearchResultAdapterItem.BrandBanner).banner

            (data.visualBanner ?: return).run {
                // With no visual banner or no link, nothing is tracked and nothing opens.
                val link = link ?: return
                // The click URL goes to the listener only when a tracker is built, and that
                // tracker then goes to ratTracker.
                helper.buildVisualBannerTracker(this, trackingInfo.pageName)?.let { track ->
                    tracking?.click?.let { listener?.onEvent(Event.TrackAdUrl(it)) }
                    ratTracker?.track(track)
                }

                // Tracking is sent before the activity starts, so a click is recorded even if
                // navigation then fails.
                Intent(Intent.ACTION_VIEW).apply {
                    setData(Uri.parse(link))
                }.also { context.startActivity(it) }
            }
        }

        private fun openNativeBannerLink(
            data: SearchResultAdapterItem,
            helper: SearchResultBrandBannerViewHelper,
            trackingInfo: ItemTrackingInfo,
            context: Context,
            listener: SearchResultAdapter.EventTriggerListener?,
            ratTracker: RatTracker?,
            view: View
        ) {
            if (SystemUiUtils.isDoubleClick()) {
                return
            }
            // Same cast as the visual handler, resting on the same check in update.
            val data = (data as SearchResultAdapterItem.BrandBanner).banner

            (data.nativeBanner ?: return).run {
                // Missing native banner or link ends the click with no tracking and no navigation.
                val link = link ?: return
                // Follows the visual handler's order: click URL, tracker, then the ACTION_VIEW
                // intent for the link.
                helper.buildNativeBannerTracker(this, trackingInfo.pageName)?.let { track ->
                    tracking?.click?.let { listener?.onEvent(Event.TrackAdUrl(it)) }
                    ratTracker?.track(track)
                }

                Intent(Intent.ACTION_VIEW).apply {
                    setData(Uri.parse(link))
                }.also { context.startActivity(it) }
            }
        }
    }
}
