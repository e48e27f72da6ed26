/*
 * Binds a search-result visual banner: it sizes the banner to the screen width at a fixed aspect
 * ratio, shows it only when an image URL exists, and opens the banner link on click after sending
 * tracking. getTrackingViews attaches three trackers to the same banner view. shouldTrack handles
 * each tracker type, sending a page appear event, a view impression or an ad impression URL.
 * onTrack wires the click handler, calls scheduleTracking and loads the image. Tracking is sent
 * inside coroutines on the base class scope, so repository calls never block binding.
 */
package unnamed

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.VisualBanner
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.ViewUtil
import kotlinx.coroutines.launch

/**
 * Binds the visual banner item
 */
class VisualBannerDelegate :
    BaseViewBinder<VisualBannerBinding>() {

    /**
     * Width and height are converted with the same factor, so the ratio stays near 344 / 126 ≈
     * 2.73. bindTracking uses it to derive the banner height from whatever width the screen
     * allows.
     */
    private val bannerWidthPx = ViewUtil.dpToPx(BANNER_WIDTH_DP)
    private val bannerHeightPx = ViewUtil.dpToPx(BANNER_HEIGHT_DP)
    private val aspectRatio = bannerWidthPx.toFloat() / bannerHeightPx

    /**
     * Returns true only when this call sent an event or launched a send. Missing data, a missing
     * listener or an unrecognised tracker type all give false.
     */
    override fun shouldTrack(
        viewTracking: ViewTrackable,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem
    ): Boolean {
        // The listener is required even for the header branch, which never uses it.
        if (listener == null || data !is SearchResultItem.SearchWordBanner) return false

        when (viewTracking) {
            is ViewTrackable.ItemTracker.HeaderItemTracker -> {
                // Returns true as soon as the coroutine is launched, even when trackingRepository
                // is null and nothing is sent.
                scope.launch {
                    trackingRepository?.let { tracking ->
                        tracking.sendTrackingCatching(pageTrackingParam(pageName = trackingInfo.pageName))
                    }
                }
            }
            is ViewTrackable.BannerTracker.SecondaryBannerTracker -> {
                // An impression is sent only when the banner has tracking with a non-empty
                // visibleUrl. Otherwise the method returns false.
                val tracking = data.banner.visualBanner?.tracking
                    ?.takeIf { it.visibleUrl.isNotNullOrEmpty() } ?: return false

                listener.onEvent(Event.TrackViewImpression(
                    tracking, viewTracking.view
                ))
            }
            is ViewTrackable.ScreenTracker.SecondaryScreenTracker -> {
                val link = data.banner.visualBanner?.link
                val impressionUrl = data.banner.visualBanner?.tracking?.impression

                // The link is not sent, but a banner with no link counts as untrackable even when
                // it has an impression URL.
                if (impressionUrl.isNullOrEmpty() || link.isNullOrEmpty()) {
                    return false
                }

                listener.onEvent(Event.TrackAdUrl(impressionUrl))
            }
            else -> return false
        }

        return true
    }

    @VisibleForTesting
    fun pageTrackingParam(pageName: String): TrackingParam {
        // Because section is assigned pageName just above, the referrer is built from pageName
        // twice. For example, "top" gives createReferrer("top", "top").
        return trackingParam {
            eventType = EventType.Appear
            aid = AID_APPEAR
            page = pageName
            section = pageName
            pageType = pageName
            referrer = TrackingUtil.createReferrer(section, pageName)
            targetElement = TrackingUtil.createTargetElement(VISUAL_BANNER_ID, action = ActionType.Appear.value)
        }
    }

    @VisibleForTesting
    fun transitionTrackingParam(banner: VisualBanner, pageName: String): TrackingParam? {
        // A banner without a link gives null, so onClick sends no transition tracking. Unlike the
        // appear event, the referrer source here is the fixed "search".
        val link = banner.link ?: return null
        return transitionTrackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            page = pageName
            pageType = pageName
            section = pageName
            aid = AID_CLICK
            referrer = TrackingUtil.createReferrer("search", pageName)
            targetElement = TrackingUtil.createTargetElement(VISUAL_BANNER_ID, action = ActionType.Tap.value)
            url = link
        }
    }

    override fun getTrackingViews(binding: VisualBannerBinding, data: SearchResultItem): List<ViewTrackable> {
        // All three trackers watch the same view. shouldTrack tells them apart only by tracker
        // type.
        return listOf(
            ViewTrackable.ItemTracker.HeaderItemTracker(binding.visualBanner),
            ViewTrackable.ScreenTracker.SecondaryScreenTracker(binding.visualBanner),
            ViewTrackable.BannerTracker.SecondaryBannerTracker(binding.visualBanner)
        )
    }

    override fun bindTracking(binding: VisualBannerBinding, parentRect: Rect, trackingSet: MutableSet<String>) {
        super.bindTracking(binding, parentRect, trackingSet)
        val resources = binding.root.resources
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val itemDecorationOffset = resources.getDimensionPixelSize(R.dimen.spacing_xxsmall)

        // Worked example: 1080 px wide with 32 px padding gives 1016. Adding 2 × 4 px of offset
        // gives a maxWidth of 1024, and 1024 / 2.73 gives a maxHeight of about 375.
        val bannerWidth =
            resources.displayMetrics.widthPixels - (2 * padding) // Subtract margin lengths

        // Add the offset on both sides back to the banner width
        val maxWidth = bannerWidth + (2 * itemDecorationOffset)

        binding.apply {
            visualBanner.layoutParams.apply {
                visualBanner.maxWidth = maxWidth
                visualBanner.maxHeight = (visualBanner.maxWidth / aspectRatio).toInt()
            }
            container.layoutParams.apply {
                // Capping the container at the banner's height keeps the banner from leaving extra
                // space below it.
                container.maxHeight = visualBanner.maxHeight
            }
        }
    }

    override fun onTrack(
        binding: VisualBannerBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Any other item type is ignored, so no click handler, tracking or image load is set up.
        val item = data as? SearchResultItem.SearchWordBanner ?: return
        val context = binding.root.context

        // The container is hidden when the image URL is null or empty.
        binding.container.visibleElseGone(!item.banner.visualBanner?.image.isNullOrEmpty())

        binding.visualBanner.apply {

            onClick {

                // With no banner or no link, a click does nothing at all, including tracking.
                val banner = item.banner.visualBanner ?: return@onClick
                val link = banner.link ?: return@onClick
                val transitionTrackingParam = transitionTrackingParam(banner, trackingInfo.pageName)
                val impressionUrl = banner.tracking?.click

                // send ad click tracking
                impressionUrl?.let { listener?.onEvent(Event.TrackAdUrl(it)) }

                // send transition tracking
                transitionTrackingParam?.let {
                    val repository = trackingRepository

                    scope.launch {
                        // If no repository was supplied, the launched coroutine sends nothing.
                        repository?.sendTrackingCatching(it)
                    }
                }

                // go to url
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    this.data = Uri.parse(link)
                }
                context.startActivity(intent)
            }

            scheduleTracking(binding, trackingRepository, trackingInfo, listener, item)

            setRequestOptions(RequestOptions().fitCenter())
            // Skips reloading when the same URL is bound again. If both values are null,
            // setImageUrl is not called.
            if (item.banner.visualBanner?.image != getImageUrl()) {
                // Only load the image when the url has changed
                setImageUrl(item.banner.visualBanner?.image)
            }
        }
    }

    companion object {
        const val VISUAL_BANNER_ID = "category_word_banner"
        const val AID_APPEAR = 4
        const val AID_CLICK = 4
        /**
         * These dp sizes only set the aspect ratio. The actual width comes from the screen in
         * bindTracking.
         */
        const val BANNER_WIDTH_DP = 344
        const val BANNER_HEIGHT_DP = 126
    }
}
