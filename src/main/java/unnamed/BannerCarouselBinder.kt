/*
 * Binds a horizontal, page-snapping banner carousel for a large-image shop top item and drives its
 * optional auto-scroll. On each bind it reads the item's autoScroll flag. Only on the first bind
 * it fetches the first image's size, then fills the adapter, wires click tracking, jumps to a
 * start position and starts auto-scroll. Auto-scroll runs on a java.util.Timer held in an
 * AtomicReference, and each tick posts a one-page smoothScrollBy to the view's thread.
 * Scroll-state changes, recycling and video-state changes cancel or restart that timer.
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
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.math.max

class BannerCarouselBinder : TrackingBindingItem<CarouselBinding>() {

    /**
     * First image's size. Once it is non-null, one-time setup has run and later binds skip it.
     */
    private var scrollPoint: Point? = null
    private val adapter: BannerAdapter = BannerAdapter()
    /**
     * Holds at most the one running timer: startAutoScroll replaces it and cancelAutoScroll clears
     * it.
     */
    private val autoScrollTimer = AtomicReference<Timer>()
    /**
     * Refreshed from the item on every bind; startAutoScroll does nothing while it is false.
     */
    private var autoScrollEnabled: Boolean = false

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun scrollToBannerPosition(context: Context, recyclerview: RecyclerView, bannerPosition: Int) {
        // Horizontal inset is the larger of the screen-based margin and spacing_xlarge, the same
        // value startAutoScroll uses.
        val marginHorizontal = max(
            DeviceUtil.getHorizontalMarginByScreen(context),
            context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        )
        val nextPageNumCardOffset = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        val layoutManager = recyclerview.layoutManager as LinearLayoutManager
        // The target banner is placed spacing_small short of the full inset from the left edge.
        layoutManager.scrollToPositionWithOffset(bannerPosition, marginHorizontal - nextPageNumCardOffset)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun cancelAutoScroll() {
        if (autoScrollTimer.get() != null) {
            // getAndSet reads and clears in one step, so a timer swapped out concurrently is
            // cancelled at most once here.
            autoScrollTimer.getAndSet(null)?.cancel()
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(binding: CarouselBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener) {
        binding.root.context.apply {
            binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = adapter

            binding.recyclerView.addItemDecoration(
                FlickMarginDecorator(this, R.dimen.spacing_xlarge, R.dimen.spacing_xlarge, R.dimen.spacing_small)
            )

            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.recyclerView)

            // IDLE restarts the timer and every other state stops it. Its own smoothScrollBy
            // enters SETTLING, so each tick cancels the timer and the following IDLE schedules a
            // fresh one with a new 5-second delay.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        startAutoScroll(binding)
                    } else {
                        cancelAutoScroll()
                    }
                }
            })
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onViewRecycled(binding: CarouselBinding) {
        super.onViewRecycled(binding)
        cancelAutoScroll()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onVideoStateChanged(
        binding: CarouselBinding,
        videoState: VideoStateHolder?
    ) {
        super.onVideoStateChanged(binding, videoState)
        // Any video-state change restarts auto-scroll, subject to the checks in startAutoScroll.
        startAutoScroll(binding)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun startAutoScroll(binding: CarouselBinding) {
        // The timer task keeps only a weak reference, so a pending tick does not keep the
        // RecyclerView alive.
        val recyclerViewWeak = WeakReference(binding.recyclerView)

        // Needs more than one adapter item and the item's autoScroll flag. Otherwise any existing
        // timer is left as it is.
        if (adapter.itemCount > 1 && (autoScrollEnabled)) {
            val recyclerView = recyclerViewWeak.get() ?: return
            val context = recyclerView.context

            val marginHorizontal = max(
                DeviceUtil.getHorizontalMarginByScreen(context),
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            )

            // Page width is estimated from the full screen width minus the inset on both sides.
            // For example, a 1080 px screen with a 48 px inset gives 984 px.
            val expectedRVWidth =
                Resources.getSystem().displayMetrics.widthPixels - (marginHorizontal * 2)
            val sideOffset = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            // Adding spacing_medium gives one banner step. With a 24 px spacing, for example, 984
            // + 24 = 1008 px per tick.
            val scrollLength = expectedRVWidth + sideOffset

            val existing = autoScrollTimer.get()
            // Cancelling before replacing keeps a single timer scrolling.
            existing?.cancel()

            // Scrolls forward by one banner every 5 seconds
            autoScrollTimer.set(
                Timer().also {
                    // Runs on the Timer's own thread, first after 5 s and then every 5 s, so the
                    // scroll is posted to the view.
                    it.scheduleAtFixedRate(object : TimerTask() {
                        override fun run() {
                            recyclerViewWeak.get()?.post {
                                // The reference is read again inside the posted block, since the
                                // view may have been collected after posting.
                                recyclerViewWeak.get()?.smoothScrollBy(scrollLength, 0)
                            }
                        }
                    }, 5000L, 5000L)
                }
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: CarouselBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        item: TopItem?
    ) {
        // Every other TopItem type is ignored.
        if (item !is TopItem.ImageLargeHorizontal) return

        autoScrollEnabled = item.autoScroll

        // The view cache holds one view per image.
        binding.recyclerView.setItemViewCacheSize(item.images.size)

        // The image size and adapter data are set up only on the first bind of this binder; an
        // empty item list is skipped.
        if (scrollPoint == null && item.images.isNotEmpty()) {
            // The size arrives asynchronously, and all adapter setup waits for this callback.
            ImageUtil.getImageSizeFromUrl(
                binding.root.context,
                item.images.first().image.imageUrl,
                onSizeRetrieved = { point ->
                    scrollPoint = point

                    adapter.mImageSize = scrollPoint
                    val caption = item.images.maxByOrNull { it.image.caption?.length ?: 0 }?.image?.caption
                        ?: ""
                    adapter.mHiddenText = caption
                    adapter.setItems(item.images)
                    adapter.itemClickListener = object : BaseAdapter.ItemClickListener<BannerItem> {
                        override fun onItemClick(data: BannerItem) {
                            // Banners without a link do nothing on click.
                            data.image.linkUrl?.let { link ->
                                val trackingBundle: TopTrackingBundle?
                                val largeImageSpec = ShopTopTracking.TrackingSpec.LargeImageSpec
                                item.topTrackingBundle.apply {
                                    trackingBundle =
                                        TopTrackingBundle(
                                            shopCode = shopCode,
                                            shopId = shopId,
                                            targetElement = largeImageSpec,
                                            contentPos = position,
                                            targetPos = listOf(data.position + 1)
                                        )

                                    val common = ClickTrackingBundle(
                                        targetPos = listOf(data.position + 1),
                                        shopId = item.topTrackingBundle.shopId,
                                        shopUrl = item.topTrackingBundle.shopCode,
                                        widgetOrder = item.widgetOrder,
                                        layoutId = item.topTrackingBundle.layoutId,
                                        contentPos = position,
                                        targetElement = largeImageSpec
                                    )

                                    eventTriggerListener.onEvent(
                                        TopAction.LinkAction(
                                            linkUrl = link,
                                            forceWebview = false,
                                            topTrackingBundle = trackingBundle,
                                            clickTrackingBundle = common
                                        )
                                    )
                                }
                            }
                        }
                    }
                    val itemCount = adapter.getItemCountForDataOnly()
                    if (adapter.getItemCountForDataOnly() > 1) {
                        // Posting lets layout run before the offset scroll and before auto-scroll
                        // starts.
                        binding.recyclerView.post {
                            scrollToBannerPosition(
                                binding.recyclerView.context,
                                binding.recyclerView,
                                itemCount * 100
                            )
                            startAutoScroll(binding)
                        }
                    }
                }
            )
        }
    }

    companion object
}
