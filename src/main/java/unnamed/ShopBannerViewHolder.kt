/*
 * Binds a horizontally paging banner carousel for the large-image widget and scrolls it on its own
 * every five seconds. bindEventTriggers sets up the layout manager, adapter, margins, snap helper
 * and scroll listener. bindData fills the adapter once the first image's size is known, then jumps
 * deep into the list. One Timer held in autoScrollTimer is shared by every start and stop path:
 * starting cancels the running timer, scrolling or unbind stops it, and idle or recycle starts it
 * again. Clicks on banners that have a link URL are reported as link-click tracking events.
 */
package unnamed

import jp.co.valvilio.android.R

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopBannerViewHolder :
    BaseWidgetBinder<CarouselBinding>() {

    /**
     * Copied from the widget in bindData; while it is false, startAutoScroll schedules nothing.
     */
    private var autoScroll = false
    /**
     * Size measured from the first image's URL, also handed to the adapter.
     */
    private var imageSize: Point? = null
    private val adapter = BannerAdapter()
    /**
     * Holds the running auto-scroll timer, or null when stopped, so that a new start cancels the
     * old timer instead of stacking another one.
     */
    private var autoScrollTimer = AtomicReference<Timer?>()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: CarouselBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        binding.apply {
            val context = root.context
            recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            val horizontalMarginRes = R.dimen.spacing_xlarge
            val verticalMarginRes = R.dimen.spacing_small
            recyclerView.addItemDecoration(
                FlickMarginDecorator(
                    context,
                    horizontalMarginRes,
                    horizontalMarginRes,
                    verticalMarginRes
                )
            )
            // Snaps each fling so that the list settles on one banner at a time.
            PagerSnapHelper().attachToRecyclerView(recyclerView)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any drag or settle stops the timer so it does not scroll against the user.
                    // Reaching idle restarts it, which also resets the five-second wait after each
                    // timed scroll.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) startAutoScroll(binding) else stopAutoScroll()
                }
            })
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun unbind(binding: CarouselBinding) {
        super.unbind(binding)
        // Stopping here means no further scrolls are posted once the holder is unbound.
        stopAutoScroll()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun recycle(binding: CarouselBinding) {
        super.recycle(binding)
        // Restarts the timer after recycle. It still needs autoScroll set and more than one
        // adapter item.
        startAutoScroll(binding)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: CarouselBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        widget: ContentPageViewWidget?
    ) {
        // Only ImageLargeHorizontal widgets are bound; any other widget, or null, leaves the
        // holder unchanged.
        if (widget !is ContentPageViewWidget.ImageLargeHorizontal) return

        autoScroll = widget.autoScroll
        // Keeps one cached view per image, so 4 images keep 4 offscreen views and paging does not
        // rebind them.
        binding.recyclerView.setItemViewCacheSize(widget.images.count())
        // The image size is fetched for each bound widget.
        run {
            // Adapter setup happens only inside this callback, so it runs on every bind of this
            // holder. first() throws if the widget has no images.
            ImageUtil.getImageSizeFromUrl(
                binding.root.context,
                widget.images.first().image.imageUrl
            ) { imageSize ->
                this.imageSize = imageSize
                adapter.mImageSize = imageSize
                // The longest caption becomes the adapter's hidden text, with a null caption
                // counting as length 0. If no image has a caption, this gives an empty string.
                val captionItem = widget.images.maxByOrNull { it.image.caption?.length ?: 0 }
                adapter.mHiddenText = captionItem?.image?.caption ?: ""
                adapter.setItems(widget.images)
                adapter.itemClickListener = object : BaseAdapter.ItemClickListener<BannerItem> {
                    override fun onItemClick(item: BannerItem) {
                        // A banner without a link URL ignores the click. Positions are reported
                        // 1-based, so item position 2 sends 3.
                        item.image.linkUrl
                            ?.let { url ->
                                val widgetTrackingBundle = WidgetTrackingBundle(
                                    widget.widgetTrackingBundle.shopCode,
                                    widget.widgetTrackingBundle.shopId,
                                    WidgetTracking.TrackingTargets.LargeImage,
                                    position,
                                    listOf(item.position + 1)
                                )
                                val clickTrackingBundle = WidgetClickTrackingBundle(
                                    listOf(item.position + 1),
                                    widget.widgetTrackingBundle.shopId,
                                    widget.widgetTrackingBundle.shopCode,
                                    widget.widgetOrder,
                                    widget.widgetTrackingBundle.layoutId,
                                    widget.widgetTrackingBundle.revisionId,
                                    position,
                                    WidgetTracking.TrackingTargets.LargeImage
                                )
                                eventTriggerListener.onEvent(
                                    TrackingEvent.LinkClickEvent(
                                        url,
                                        false,
                                        widgetTrackingBundle,
                                        clickTrackingBundle
                                    )
                                )
                            }
                    }
                }
                // Runs only with at least two data items. Posted to the view's queue, it jumps to
                // data count × 100, so 3 banners start at position 300, and then starts
                // auto-scrolling.
                val baseSize = adapter.getItemCountForDataOnly()
                if (adapter.getItemCountForDataOnly() > 1) {
                    binding.recyclerView.post {
                        val recyclerView = binding.recyclerView
                        val context = recyclerView.context
                        scrollToBannerWithOffset(context, recyclerView, baseSize * 100)
                        startAutoScroll(binding)
                    }
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun startAutoScroll(
        binding: CarouselBinding
    ) = binding.recyclerView.run {
        // The timer task reaches the view only through this weak reference, so a pending timer
        // does not keep a discarded RecyclerView alive.
        val weakView = WeakReference(this)
        if (this@ShopBannerViewHolder.adapter.itemCount > 1 && autoScroll) {
            val context = weakView.get()?.context ?: return@run
            val horizontalMargin =
                Math.max(
                    DeviceUtil.getHorizontalMarginByScreen(context),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
                )
            // Moves one banner width plus the gap per tick. With a 1080 px screen, a 48 px margin
            // and 16 px spacing, that is 1080 − 96 + 16 = 1000 px.
            val pixelsToMove =
                Resources.getSystem().displayMetrics.widthPixels - horizontalMargin * 2 +
                    context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            // Cancel the previous timer.
            autoScrollTimer.get()?.cancel()
            // The first run comes after 5 s and then every 5 s. TimerTask runs on the timer's own
            // thread, so the scroll is posted back to the view's thread.
            autoScrollTimer.set(
                Timer().also { timer ->
                    timer.scheduleAtFixedRate(
                        object : TimerTask() {
                            override fun run() {
                                val recyclerView = weakView.get() ?: return
                                recyclerView.post {
                                    weakView.get()?.smoothScrollBy(pixelsToMove, 0)
                                }
                            }
                        },
                        5000,
                        5000
                    )
                }
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun stopAutoScroll() {
        // getAndSet clears the slot and returns the previous timer in one step; if nothing is
        // running, the call does nothing.
        autoScrollTimer.getAndSet(null)?.cancel()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun scrollToBannerWithOffset(context: Context, recyclerView: RecyclerView, position: Int) {
        // Uses the same margin rule as startAutoScroll: the larger of the screen-based margin and
        // spacing_xlarge.
        val horizontalMargin = Math.max(
            DeviceUtil.getHorizontalMarginByScreen(context),
            context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        )
        // The target banner is placed at the margin minus spacing_small from the left edge, so 48
        // − 8 gives 40 px.
        val recyclerViewOverScroll = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        (recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, horizontalMargin - recyclerViewOverScroll)
    }

    companion object
}
