/*
 * Renders a keyword banner search result and reports its impressions and taps. onTrack hides the
 * view unless the item is a KeywordBanner with both a large image URL and a link URL. Otherwise it
 * makes the whole row open the link in a webview event and loads the image asynchronously. When
 * the bitmap arrives, the image view is shown, fitted within a maximum width and height while
 * keeping the bitmap's aspect ratio, and only then handed to scheduleTracking. The base class
 * drives impression tracking through getTrackingViews and shouldTrack, and only the grid item
 * tracker here produces an Appear event.
 */
package unnamed

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoader
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import kotlin.math.min

class BannerImageBinder : ImpressionTracker<BannerImageBinding>() {

    override fun shouldTrack(
        viewTracking: ViewTrackable,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem
    ): Boolean {
        when (viewTracking) {
            is ViewTrackable.ItemTracker.GridItemTracker -> {
                // The send runs in a coroutine, so true is returned at once whatever the send's
                // outcome; with a null repository nothing is sent but the call still reports it as
                // tracked.
                scope.launch {
                    trackingRepository?.sendTrackingCatching(appearTrackingParam(trackingInfo.pageName))
                }
                return true
            }

            else -> return false
        }
    }

    @VisibleForTesting
    internal fun appearTrackingParam(pageName: String): TrackingParam {
        return trackingParam {
            eventType = EventType.Appear
            page = pageName
            section = pageName
            aid = 4
            // The impression uses the "key_contents" element, while the click in
            // createTransitionParam uses "search_keyword_contents", so the two events are reported
            // under different elements.
            targetElement = TrackingUtil.createTargetElement(
                ssc = "key_contents",
                action = ActionType.Appear.value
            )
        }
    }

    @VisibleForTesting
    internal fun createTransitionParam(bannerUrl: String, pageName: String): TrackingParam {
        return transitionTrackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            pageType = pageName
            section = pageName
            aid = 4
            url = bannerUrl
            targetElement = TrackingUtil.createTargetElement(
                ssc = "search_keyword_contents",
                action = ActionType.Tap.value
            )
            customParameter {
                putIfExists("modulename", "keywordContent")
            }
        }
    }

    override fun getTrackingViews(binding: BannerImageBinding, data: SearchResultItem): List<ViewTrackable> {
        // Only the image view is watched for impressions, not the row root, so visibility is
        // judged on the banner image alone.
        return listOf(ViewTrackable.ItemTracker.GridItemTracker(binding.image))
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: BannerImageBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Bound views are reused, so any other item type must explicitly hide the layout rather
        // than leave a previous banner visible.
        if (data !is SearchResultItem.KeywordBanner) {
            hide(binding)
            return
        }

        val imageUrl = data.banner.large?.image
        val bannerUrl = data.banner.url

        // A banner needs both an image to show and a target to open; missing either hides it.
        if (imageUrl.isNullOrEmpty() || bannerUrl.isNullOrEmpty()) {
            hide(binding)
            return
        }

        binding.root.onClick {
            // The click params are built at tap time from the page name captured in this bind.
            val eventCtx = createTransitionParam(bannerUrl, trackingInfo.pageName)
            listener?.onEvent(Event.OpenWebview(bannerUrl, eventCtx))
        }
        val context = binding.root.context
        val resources = context.resources
        ImageLoader.load(
            ImageRequest.Builder(imageUrl, context).build(),
            object : ImageLoaderInterface.Callback {
                override fun onImageFailed() {
                    hide(binding)
                }

                override fun onImageLoaded(bitmap: Bitmap) {
                    show(binding)

                    // Posting defers the sizing until after layout, because root.measuredWidth is
                    // still 0 before the view has been measured.
                    binding.image.post {
                        val root = binding.root
                        val maxAppBannerWidth = root.measuredWidth - root.paddingStart - root.paddingEnd
                        val maxAppBannerHeight = resources.getDimensionPixelSize(R.dimen.search_keyword_banner_max_height)
                        // The banner is capped by the smaller of the configured maximum width and
                        // the width actually available inside the root's padding.
                        val maxBannerWidth = min(
                            resources.getDimensionPixelSize(R.dimen.search_keyword_banner_max_width),
                            maxAppBannerWidth
                        )
                        // Example: with a 300px width and a 100px height cap the box ratio is 3.0.
                        // A 600x100 bitmap (ratio 6.0) becomes 300x50, and a 200x100 bitmap (ratio
                        // 2.0) becomes 200x100. If the ratios are equal, neither branch runs and
                        // the previous layout sizes stay.
                        val aspectRatio = maxBannerWidth.toFloat() / maxAppBannerHeight
                        val imageAspectRatio = bitmap.width.toFloat() / bitmap.height
                        val params = binding.image.layoutParams
                        // A zero ratio, for example a zero available width, falls back to wrap
                        // content instead of computing a zero-sized box.
                        if (aspectRatio == 0f || imageAspectRatio == 0f) {
                            binding.image.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            binding.image.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        } else if (imageAspectRatio > aspectRatio) {
                            binding.image.layoutParams.width = maxBannerWidth
                            binding.image.layoutParams.height = (maxBannerWidth / imageAspectRatio).toInt()
                        } else if (imageAspectRatio < aspectRatio) {
                            binding.image.layoutParams.height = maxAppBannerHeight
                            binding.image.layoutParams.width = (maxAppBannerHeight * imageAspectRatio).toInt()
                        }
                        // params is the same object that was just edited; assigning it back makes
                        // the view request a new layout so the new size takes effect.
                        binding.image.layoutParams = params
                        binding.image.setImageBitmap(bitmap)
                        // Impression tracking starts only after the image is visible and sized, so
                        // a failed load never schedules tracking.
                        scheduleTracking(binding, trackingRepository, trackingInfo, listener, data)
                    }
                }
            }
        )
    }
}
