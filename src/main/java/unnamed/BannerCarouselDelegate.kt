/*
 * Runs a horizontal banner carousel that snaps to one banner at a time and advances itself on a
 * timer. onBindEventTrigger sets up the layout manager, snap helper, decoration and a scroll
 * listener. bindItem fills the shared adapter and posts a jump to a far-out start position.
 * startAutoScroll and stopAutoScroll manage one java.util.Timer. Its task posts each
 * smoothScrollBy back to the UI thread through a weak reference. A long press on any banner turns
 * auto scrolling off for this delegate.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter.EventTriggerListener
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max

/**
 * Shows the shop banners in a horizontal carousel that scrolls automatically.
 */
class BannerCarouselDelegate :
    TrackingBindingItem<TopTabGridBinding>() {

    private val adapter: ContentPageBannerAdapter = ContentPageBannerAdapter()

    /**
     * Holds the running timer, or null. startAutoScroll cancels the previous timer before storing
     * a new one.
     */
    private val autoScrollTimer = AtomicReference<Timer>()

    /**
     * Starts true and is only ever set to false, by a long press. After that, startAutoScroll
     * schedules nothing, and nothing in this class sets it back to true.
     */
    private var autoScrollEnabled: Boolean = true

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(
        binding: TopTabGridBinding,
        eventTriggerListener: EventTriggerListener
    ) {
        with(binding.widgetBannerList) {

            val context = binding.widgetBannerList.context

            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            // The decorator gets dimension resource ids, not pixels. The same xlarge/small pair is
            // read as pixels when computing the scroll offset and the auto scroll step, so these
            // must change together.
            addItemDecoration(
                FlickMarginDecorator(
                    context,
                    R.dimen.spacing_xlarge,
                    R.dimen.spacing_xlarge,
                    R.dimen.spacing_small
                )
            )

            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)

            this.adapter = this@BannerCarouselDelegate.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dragging or settling stops the timer, and idle restarts it. The timer's own
                    // smoothScrollBy also passes through settling and idle, so each automatic step
                    // creates a fresh timer. The next step then comes one full interval after the
                    // previous scroll ends.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        startAutoScroll(binding)
                    } else {
                        stopAutoScroll()
                    }
                }
            })
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onViewRecycled(binding: TopTabGridBinding) {
        super.onViewRecycled(binding)
        stopAutoScroll()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onVideoStateChanged(
        binding: TopTabGridBinding,
        videoState: VideoStateHolder?
    ) {
        super.onVideoStateChanged(binding, videoState)
        // Any video state change restarts auto scrolling, including a null state. startAutoScroll
        // still checks the item count and the enabled flag.
        startAutoScroll(binding)
    }

    /**
     * Sends a link action with its tracking params when a banner that has a link url is clicked.
     */
    private class BannerClickHandler(
        val listener: EventTriggerListener,
        val data: TopItem?,
        val delegate: BannerCarouselDelegate
    ) : BaseAdapter.ItemClickListener<BannerAdapterItem> {
        override fun onItemClick(item: BannerAdapterItem) {
            item.banner.linkUrl?.let { linkUrl ->
                val topItem = data as TopItem.BannerLarge
                val shopInfo = topItem.topTrackingBundle

                val trackingSpec = ShopTopTracking.TrackingSpec.LargeCommonBannerSpec

                // Tracked positions are one-based: the banner at index 0 reports targetPos [1].
                // contentPos is the delegate's own position.
                listener.onEvent(
                    TopAction.LinkAction(
                        linkUrl,
                        false,
                        topTrackingBundle = TopTrackingBundle(
                            shopCode = shopInfo.shopCode,
                            shopId = shopInfo.shopId,
                            targetElement = trackingSpec,
                            contentPos = delegate.position,
                            targetPos = listOf(item.index + 1)
                        ),

                        clickTrackingBundle = ClickTrackingBundle(
                            targetPos = listOf(item.index + 1),
                            shopId = shopInfo.shopId,
                            shopUrl = shopInfo.shopCode,
                            widgetOrder = topItem.widgetOrder,
                            layoutId = shopInfo.layoutId,
                            contentPos = delegate.position,
                            targetElement = trackingSpec
                        )
                    )
                )
            }
        }
    }

    /**
     * Scrolls the banner list by [distance] pixels on the UI thread.
     */
    private class BannerScrollTask(
        private val reference: WeakReference<RecyclerView>,
        private val distance: Int
    ) : TimerTask() {
        /**
         * This runs on the timer thread, and the post moves the scroll to the UI thread. The
         * reference is read again inside the post because the view may be collected in between. If
         * the view is gone the tick does nothing, but the timer keeps running until it is
         * cancelled.
         */
        override fun run() {
            reference.get()?.post {
                reference.get()?.smoothScrollBy(distance, 0)
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun scrollToBannerPosition(
        context: Context,
        recyclerView: RecyclerView,
        bannerPosition: Int
    ) {
        // The leading offset is the larger of the screen-based margin and spacing_xlarge, minus
        // spacing_small. For example, a margin of 48px and a space of 16px place the banner 32px
        // from the start.
        val margin = max(
            DeviceUtil.getHorizontalMarginByScreen(context),
            context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        )
        val space = context.resources.getDimensionPixelSize(R.dimen.spacing_small)

        (recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(bannerPosition, margin - space)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun startAutoScroll(binding: TopTabGridBinding) {
        val reference: WeakReference<RecyclerView> = WeakReference(binding.widgetBannerList)

        // Auto scrolling needs at least two adapter items and must still be enabled. Otherwise any
        // timer that is already running is left untouched.
        if (adapter.itemCount > 1 && autoScrollEnabled) {

            val context = reference.get()?.context ?: return

            val margin = max(
                DeviceUtil.getHorizontalMarginByScreen(context),
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            )
            val space = context.resources.getDimensionPixelSize(R.dimen.spacing_small)

            // One step is the display width minus both side margins plus two gaps. For example,
            // 1080 - (96 - 32) = 1016px for a margin of 48 and a space of 16. The step uses the
            // whole screen's width, not the RecyclerView's.
            val scrollDistance: Int =
                Resources.getSystem().displayMetrics.widthPixels - ((margin * 2) - (space * 2))

            // Cancel the current scroll timer before creating a new one
            autoScrollTimer.get()?.cancel()

            val timer = Timer()
            // The interval is both the first delay and the period, so nothing scrolls until 5
            // seconds after the start.
            timer.scheduleAtFixedRate(
                BannerScrollTask(reference, scrollDistance),
                BANNER_AUTO_SCROLL_INTERVAL,
                BANNER_AUTO_SCROLL_INTERVAL
            )
            // We save reference to timer so we can cancel it later
            autoScrollTimer.set(timer)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun stopAutoScroll() {
        // getAndSet hands the timer to one caller only, so a second call finds null and does
        // nothing.
        autoScrollTimer.getAndSet(null)?.cancel()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: TopTabGridBinding, eventTriggerListener: EventTriggerListener, data: TopItem?) {
        if (data is TopItem.BannerLarge) {

            adapter.setItems(data.banners)
            adapter.itemClickListener = (
                BannerClickHandler(
                    eventTriggerListener,
                    data,
                    this
                )
            )

            // Stop auto scrolling when the user holds a banner
            adapter.itemLongClickListener = (object : BaseAdapter.ItemLongClickListener<BannerAdapterItem> {
                override fun onItemLongClick(item: BannerAdapterItem) {
                    autoScrollEnabled = false
                    stopAutoScroll()
                }
            })

            binding.widgetBannerList.apply {
                // The data-only count sets both the guard and the start position: with 3 banners
                // the list jumps to position 300. A single banner gets neither the jump nor an
                // auto scroll start here.
                val firstIndex = this@BannerCarouselDelegate.adapter.getItemCountForDataOnly()
                if (this@BannerCarouselDelegate.adapter.getItemCountForDataOnly() > 1) {
                    // Deferred to the view's message queue, so the jump and the timer start run
                    // after bindItem returns.
                    post {
                        scrollToBannerPosition(context, this, firstIndex * 100)
                        startAutoScroll(binding)
                    }
                }
            }
        }
    }

    companion object {
        private const val BANNER_AUTO_SCROLL_INTERVAL: Long = 5000 // 5 Seconds
    }
}
