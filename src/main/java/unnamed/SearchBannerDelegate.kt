/*
 * Binds a search-result brand banner row and reports its impressions and clicks; the row has a
 * native shop section and a visual banner image. getTrackingViews hands out four trackers, a
 * screen tracker and a banner tracker for each of nativeShopIcon and ivVisualBanner, and
 * shouldTrack decides for each tracker whether to send an event through the listener. bindTracking
 * runs the inherited setup, then sizes the visual banner from the screen width and a fixed aspect
 * ratio. onTrack shows or hides each part from the banner's URLs and texts, wires click handlers
 * that report the click, send a transition tracking param and open the link, and ends by calling
 * scheduleTracking.
 */
package unnamed

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.NativeBanner
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.VisualBanner
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch

class SearchBannerDelegate : ImpressionTracker<NativeBannerBinding>() {

    val widthPx: Int = ViewUtil.dpToPx(344)
    val heightPx: Int = ViewUtil.dpToPx(126)
    /**
     * Width over height of the 344 by 126 dp box, about 2.73; bindTracking divides the fitted
     * width by it to get the visual banner's height.
     */
    val aspectRatio: Float = widthPx.toFloat() / heightPx

    override fun shouldTrack(
        viewTracking: ViewTrackable,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem
    ): Boolean {
        // A null listener or any item other than SearchResultItem.BrandBanner is never tracked.
        if (listener == null || data !is SearchResultItem.BrandBanner) return false

        // Banner trackers need a non-empty tracking.visibleUrl and send a view impression with the
        // tracked view. Screen trackers need both a non-empty tracking.impression and a non-empty
        // link, and send that impression as an ad URL. Primary trackers read nativeBanner and
        // secondary ones read visualBanner.
        when (viewTracking) {
            is ViewTrackable.BannerTracker.PrimaryBannerTracker -> {
                // A missing nativeBanner or tracking returns false before any event is sent.
                val tracking = data.banner.nativeBanner?.tracking ?: return false
                // takeIf yields null for a null or empty visibleUrl, so the elvis returns false;
                // the value itself is not used.
                tracking.takeIf { it.visibleUrl.isNotNullOrEmpty() } ?: return false

                listener.onEvent(
                    Event.TrackViewImpression(
                        tracking,
                        viewTracking.view
                    )
                )
            }

            is ViewTrackable.BannerTracker.SecondaryBannerTracker -> {
                val tracking = data.banner.visualBanner?.tracking ?: return false
                tracking.takeIf { it.visibleUrl.isNotNullOrEmpty() } ?: return false

                listener.onEvent(
                    Event.TrackViewImpression(
                        tracking,
                        viewTracking.view
                    )
                )
            }

            is ViewTrackable.ScreenTracker.PrimaryScreenTracker -> {
                val banner = data.banner.nativeBanner
                val link = banner?.link
                val impression = banner?.tracking?.impression

                // Example: an impression with a null link still returns false, so a banner without
                // a destination never reports a screen impression.
                if (impression.isNullOrEmpty() || link.isNullOrEmpty()) return false

                listener.onEvent(Event.TrackAdUrl(impression))
            }

            is ViewTrackable.ScreenTracker.SecondaryScreenTracker -> {
                // Same rule as the primary screen tracker, applied to visualBanner.
                val banner = data.banner.visualBanner
                val link = banner?.link
                val impression = banner?.tracking?.impression
                if (impression.isNullOrEmpty() || link.isNullOrEmpty()) return false

                listener.onEvent(Event.TrackAdUrl(impression))
            }

            else -> return false
        }
        // Reached only after one of the four branches has sent an event.
        return true
    }

    @VisibleForTesting
    fun buildNativeBannerParam(banner: NativeBanner, pageName: String?): TrackingParam? {
        // Returns null when link is null; onTrack returns before calling this when the link is
        // null, so from there it always gets a link.
        val link = banner.link ?: return null
        return transitionTrackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            page = pageName
            aid = 4
            referrer = TrackingUtil.createReferrer("search", pageName)
            // The ssc value is the only field that differs from buildVisualBannerParam; both use
            // the page name for page and for the "search" referrer.
            targetElement = TrackingUtil.createTargetElement(
                ssc = "brandOfficialShop_NativeBanner",
                action = ActionType.Tap.value
            )
            // url carries the banner link, the same link the click handler opens.
            url = link
        }
    }

    @VisibleForTesting
    fun buildVisualBannerParam(banner: VisualBanner, pageName: String?): TrackingParam? {
        val link = banner.link ?: return null
        return transitionTrackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            page = pageName
            aid = 4
            referrer = TrackingUtil.createReferrer("search", pageName)
            targetElement = TrackingUtil.createTargetElement(
                ssc = "brandOfficialShop_VisualizedBanner",
                action = ActionType.Tap.value
            )
            url = link
        }
    }

    override fun getTrackingViews(
        binding: NativeBannerBinding,
        data: SearchResultItem
    ): List<ViewTrackable> {
        // Each of the two views appears twice, once as a screen tracker and once as a banner
        // tracker, so one item can yield up to four events from shouldTrack.
        return listOf(
            ViewTrackable.ScreenTracker.PrimaryScreenTracker(binding.nativeShopIcon),
            ViewTrackable.ScreenTracker.SecondaryScreenTracker(binding.ivVisualBanner),
            ViewTrackable.BannerTracker.PrimaryBannerTracker(binding.nativeShopIcon),
            ViewTrackable.BannerTracker.SecondaryBannerTracker(binding.ivVisualBanner)
        )
    }

    override fun bindTracking(
        binding: NativeBannerBinding,
        parentRect: Rect,
        trackingSet: MutableSet<String>
    ) {
        super.bindTracking(binding, parentRect, trackingSet)

        val resources = binding.root.resources
        val sidePadding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val visualBannerPadding = resources.getDimensionPixelSize(R.dimen.spacing_xxsmall)
        // Screen width minus the medium spacing on both sides.
        val widthFill = resources.displayMetrics.widthPixels - (2 * sidePadding)

        // Fit the visual banner to the screen width, keeping its aspect ratio
        binding.ivVisualBanner.apply {
            // Example: widthPixels 1080, sidePadding 48 and visualBannerPadding 12 give widthFill
            // 984, maxWidth 1008 and maxHeight 1008 / 2.73, about 369.
            maxWidth = widthFill + (2 * visualBannerPadding)
            maxHeight = (maxWidth / aspectRatio).toInt()
            // Setting the minimum to the same value keeps the height at 369 in that example, even
            // while the image is unset or smaller.
            minimumHeight = maxHeight
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: NativeBannerBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Items that are not brand banners leave the views untouched.
        val brandBanner = data as? SearchResultItem.BrandBanner ?: return
        val context = binding.root.context

        // Visibility is keyed on nativeBannerShopUrl, but the click handler below reads
        // nativeBanner.link, so a shown section whose nativeBanner or link is null ignores taps.
        if (brandBanner.banner.nativeBannerShopUrl.isNullOrEmpty()) binding.nativeBannerLayout.visibility = View.GONE
        else {
            binding.nativeBannerLayout.visibility = View.VISIBLE
            with(binding.nativeShopIcon) {
                // setImageUrl is called only when the URL differs from what getImageUrl() returns,
                // so rebinding the same item does not set it again.
                if (brandBanner.banner.nativeBannerShopUrl != getImageUrl())
                    setImageUrl(brandBanner.banner.nativeBannerShopUrl)
            }
            if (brandBanner.banner.nativeBannerShopTitle.isNullOrEmpty())
                binding.nativeBannerShopTitle.visibility = View.GONE
            else {
                binding.nativeBannerShopTitle.visibility = View.VISIBLE
                binding.nativeBannerShopTitle.text = brandBanner.banner.nativeBannerShopTitle
            }
            if (brandBanner.banner.nativeBannerShopText.isNullOrEmpty())
                binding.nativeBannerShopText.visibility = View.GONE
            else {
                binding.nativeBannerShopText.visibility = View.VISIBLE
                // The shop text is shown inside the R.string.item_ad_pr_postfix format string.
                binding.nativeBannerShopText.text = binding.root.resources.getString(
                    R.string.item_ad_pr_postfix,
                    brandBanner.banner.nativeBannerShopText
                )
            }
        }

        // The divider shows only when both parts are shown; an empty visualBannerImgUrl hides it
        // even when a shop URL is present.
        if (brandBanner.banner.nativeBannerShopUrl.isNullOrEmpty() ||
            brandBanner.banner.visualBannerImgUrl.isNullOrEmpty()
        ) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }

        if (brandBanner.banner.visualBannerImgUrl.isNullOrEmpty())
            binding.ivVisualBanner.visibility = View.GONE
        else {
            binding.ivVisualBanner.visibility = View.VISIBLE
            with(binding.ivVisualBanner) {
                if (brandBanner.banner.visualBannerImgUrl != getImageUrl())
                    setImageUrl(brandBanner.banner.visualBannerImgUrl)
            }
        }

        with(binding.nativeBannerLayout) {
            // On tap, tracking.click is first reported as an ad URL through the listener. The
            // transition param is then sent in a coroutine on scope without waiting for it, and
            // last the link is opened.
            onClick {
                val b = brandBanner.banner.nativeBanner ?: return@onClick
                val link = b.link ?: return@onClick
                val param = buildNativeBannerParam(b, trackingInfo.pageName)

                b.tracking?.click?.let { click ->
                    listener?.onEvent(Event.TrackAdUrl(click))
                }

                param?.let {
                    scope.launch {
                        trackingRepository?.sendTrackingCatching(it)
                    }
                }

                // The referrer-name extra uses the same referrer string as the tracking param.
                Intent(Intent.ACTION_VIEW).apply {
                    this.data = Uri.parse(link)
                    putExtra(
                        Intent.EXTRA_REFERRER_NAME,
                        TrackingUtil.createReferrer("search", trackingInfo.pageName)
                    )
                }.apply {
                    context.startActivity(this)
                }
            }
        }

        with(binding.ivVisualBanner) {
            // Same flow as the native click, reading visualBanner and using
            // buildVisualBannerParam.
            onClick {
                val b = brandBanner.banner.visualBanner ?: return@onClick
                val link = b.link ?: return@onClick
                val param = buildVisualBannerParam(b, trackingInfo.pageName)

                b.tracking?.click?.let { click ->
                    listener?.onEvent(Event.TrackAdUrl(click))
                }

                param?.let {
                    scope.launch {
                        trackingRepository?.sendTrackingCatching(it)
                    }
                }

                Intent(Intent.ACTION_VIEW).apply {
                    this.data = Uri.parse(link)
                    putExtra(
                        Intent.EXTRA_REFERRER_NAME,
                        TrackingUtil.createReferrer("search", trackingInfo.pageName)
                    )
                }.apply {
                    context.startActivity(this)
                }
            }
        }

        // Called last, after visibility, images and click handlers are set for this item, with the
        // same arguments onTrack received.
        scheduleTracking(binding, trackingRepository, trackingInfo, listener, data)
    }
}
