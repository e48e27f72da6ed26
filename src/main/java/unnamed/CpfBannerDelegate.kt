/*
 * Binds the CPF banner row in search results and reports its impressions. onTrack sizes the banner
 * image to the display width minus medium spacing on both sides, loads it, and wires a click that
 * emits an OpenWebview event with click tracking. It then calls the inherited scheduleTracking.
 * shouldTrack launches an Appear tracking send on the inherited scope and returns whether a send
 * was started. createTrackingParam builds that parameter from the item's extra data and the page
 * name.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch

class CpfBannerDelegate : ImpressionTracker<CpfBannerBinding>() {

    /**
     * Width-to-height ratio of the banner image
     */
    private val aspectRatio = 5.1

    override fun shouldTrack(
        viewTracking: ViewTrackable,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        item: SearchResultItem
    ): Boolean {
        // A send starts only when there is a repository, the item is a CPF banner and the view
        // comes from a list-item tracker; any other combination returns false with nothing sent.
        if (trackingRepository == null
            || item !is SearchResultItem.CPFBanner
            || viewTracking !is ViewTrackable.ItemTracker.ListItemTracker
        ) {
            return false
        }

        // The send runs asynchronously, so a true result means the send was started, not that it
        // finished.
        scope.launch {
            val param = createTrackingParam(trackingInfo, item)
            trackingRepository.sendTrackingCatching(param)
        }
        return true
    }

    @VisibleForTesting
    fun createTrackingParam(
        trackingInfo: ItemTrackingInfo,
        item: SearchResultItem.CPFBanner
    ): TrackingParam {
        val page = trackingInfo.pageName
        val section = trackingInfo.pageName

        return trackingParam {
            // The item's extra data is copied first, so the fields assigned after it take the
            // values set here.
            copyFrom(item.ratExtra)
            eventType = EventType.Appear
            aid = 4
            this.page = page
            this.section = section
            pageType = page
            // In this code page and section both hold the page name, so the referrer is built from
            // that one name.
            referrer = TrackingUtil.createReferrer(section, page)
        }
    }

    /**
     * The banner image is the only view offered for tracking.
     */
    override fun getTrackingViews(binding: CpfBannerBinding, item: SearchResultItem): List<ViewTrackable> = listOf(
        ViewTrackable.ItemTracker.ListItemTracker(binding.image)
    )

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: CpfBannerBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        actionExecutor: ActionHandler?,
        item: SearchResultItem
    ) {
        // Any other item type, or a missing or empty image URL below, goes to hide and skips
        // sizing, click wiring and tracking.
        if (item !is SearchResultItem.CPFBanner) {
            hide(binding)
            return
        }

        val imageUrl = item.config.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            hide(binding)
            return
        }

        with(binding) {
            // For a display 1080 px wide with 16 px medium spacing, the image width is 1080 - 32 =
            // 1048.
            val imageWidth =
                binding.root.resources.getDimensionPixelSize(R.dimen.spacing_medium).let {
                    image.resources.displayMetrics.widthPixels - (it * 2)
                }
            // The height keeps the 5.1 ratio and is truncated: 1048 / 5.1 ≈ 205.5, which becomes
            // 205.
            val imageHeight = (imageWidth / aspectRatio).toInt()

            image.layoutParams.width = imageWidth
            image.layoutParams.height = imageHeight
            image.setImageUrl(imageUrl)

            // Without a landing URL the image still shows, but a click handler from an earlier
            // bind is cleared, and returning here also skips impression scheduling below.
            val landingUrl = item.config.landingUrl ?: return cpfBannerContainer.onClick(null)

            // The handler uses the non-null landing URL captured above; if there is no listener, a
            // click does nothing.
            cpfBannerContainer.onClick {
                listener?.onEvent(
                    Event.OpenWebview(
                        landingUrl,
                        transitionTrackingParam {
                            actionType = ActionType.Click
                            eventType = EventType.Click
                            url = landingUrl
                        }
                    )
                )
            }

            // Scheduling is reached only when the item has both an image URL and a landing URL.
            scheduleTracking(this, trackingRepository, trackingInfo, listener, item)
        }
    }
}
