/*
 * Drives an auto-scrolling banner carousel for a content page widget. bindEventTriggers sets up a
 * horizontal layout manager, a PagerSnapHelper, a margin decorator and a scroll listener. bindData
 * loads banners, installs the click and long-press listeners, and posts a jump to a far-out start
 * position. A Timer held in an AtomicReference posts a page-wide smoothScrollBy to the UI thread
 * every interval. unbind stops the timer, and recycle starts it again.
 */
package unnamed

import jp.co.valvilio.android.R

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter.ContentPageEventListener
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget.BannerLarge
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.math.max

class BannerDelegate : BaseWidgetBinder<TopTabGridBinding>() {

    private val adapter = ContentPageBannerAdapter()
    /**
     * Holds the one running timer, or null. startAutoScroll replaces it, and stopAutoScroll clears
     * it.
     */
    private val autoScrollTimer = AtomicReference<Timer>()
    /**
     * Only a long press sets this, and it sets it to false. This class never resets it, so auto
     * scrolling stays off for this binder afterwards.
     */
    private var autoScrollEnabled = true

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(binding: TopTabGridBinding, eventTriggerListener: ContentPageEventListener) {
        val bannersList = binding.widgetBannerList
        val context = bannersList.context
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        bannersList.layoutManager = linearLayoutManager

        // These are resource ids passed to the decorator. The offset and step calculations below
        // read the same ids as pixel sizes.
        val margin = R.dimen.spacing_xlarge
        val space = R.dimen.spacing_small

        val itemMarginDecorator = FlickMarginDecorator(bannersList.context, margin, margin, space)
        bannersList.addItemDecoration(itemMarginDecorator)
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(bannersList)
        bannersList.adapter = adapter

        bannersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any non-idle state, whether dragging or settling, stops the timer, and idle
                // restarts it. Because the timer's own scroll also settles and then goes idle,
                // each automatic step reschedules the timer.
                when(newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        startAutoScroll(binding)
                    }
                    else -> {
                        stopAutoScroll()
                    }
                }
            }
        })
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun unbind(binding: TopTabGridBinding) {
        super.unbind(binding)
        stopAutoScroll()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun recycle(binding: TopTabGridBinding) {
        super.recycle(binding)
        // Restarts auto scrolling. startAutoScroll returns early when there are fewer than two
        // items or after a long press.
        startAutoScroll(binding)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun scrollToBannerPosition(context: Context, bannersList: RecyclerView, bannerPosition: Int) {
        val marginPx = max(
            DeviceUtil.getHorizontalMarginByScreen(context),
            context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        )
        // The banner sits this far from the leading edge: the larger margin minus spacing_small.
        // For example, 48 - 16 = 32px.
        val widthBanners = marginPx - context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        (bannersList.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(bannerPosition, widthBanners)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun startAutoScroll(binding: TopTabGridBinding) {
        val recyclerReference = WeakReference(binding.widgetBannerList)
        // Requires more than one adapter item and auto scrolling still enabled. Otherwise any
        // existing timer keeps running.
        if (adapter.itemCount > 1 && autoScrollEnabled) {
            val context = recyclerReference.get()?.context ?: return
            // With a display width of 1080, a margin of 48 and a space of 16, the step computed
            // below is 1080 - 96 + 32 = 1016px. The width is the whole display's, not the list's.
            val margin = max(
                DeviceUtil.getHorizontalMarginByScreen(context),
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            )
            // Scroll distance that auto scrolling is going to go to next banner
            // smoothly without affecting users
            val adjustToNextImage = Resources.getSystem().displayMetrics.widthPixels - (margin * 2) +
                    context.resources.getDimensionPixelSize(R.dimen.spacing_small) * 2
            // The previous timer is cancelled before the new one is stored, so one instance never
            // drives two timers.
            autoScrollTimer.get()?.cancel()
            val timer = Timer().apply {
                // The first tick and each later tick come after the same 5-second delay.
                scheduleAtFixedRate(
                        AutoScrollTask(recyclerReference, adjustToNextImage),
                        AUTO_SCROLL_INTERVAL_DELAY,
                        AUTO_SCROLL_INTERVAL_DELAY
                )
            }
            autoScrollTimer.set(timer)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun stopAutoScroll() {
        // getAndSet(null) cancels the timer once, and a repeated stop finds null.
        autoScrollTimer.getAndSet(null)?.cancel()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
            binding: TopTabGridBinding,
            eventTriggerListener: ContentPageEventListener,
            data: ContentPageViewWidget?
    ) {
        // Other widget types return here and keep the adapter's previous items and listeners.
        if (data !is ContentPageViewWidget.BannerLarge) return

        adapter.setItems(data.banners)
        adapter.itemClickListener = BannerItemClickListener(eventTriggerListener, data, this)
        adapter.itemLongClickListener = object : BaseAdapter.ItemLongClickListener<BannerAdapterItem> {
            override fun onItemLongClick(item: BannerAdapterItem) {
                autoScrollEnabled = false
                stopAutoScroll()
            }
        }
        val bannersList = binding.widgetBannerList
        // With 4 banners the initial jump targets position 400. With one banner there is no jump
        // and no auto scroll start.
        val position = adapter.getItemCountForDataOnly()
        if (adapter.getItemCountForDataOnly() > 1) {
            // Runs after bindData returns, on the view's message queue.
            bannersList.post {
                scrollToInitialBanner(binding, this, position)
            }
        }
    }

    /**
     * The only call passes this as widget, so widget and the receiver are the same binder.
     */
    private fun scrollToInitialBanner(
            binding: TopTabGridBinding,
            widget: BannerDelegate,
            position: Int
    ) {
        val context = binding.widgetBannerList.context
        widget.scrollToBannerPosition(context, binding.widgetBannerList, position * 100)
        startAutoScroll(binding)
    }

    class AutoScrollTask(
        private val recyclerReference: WeakReference<RecyclerView>,
        private val scrollDistance: Int
    ) : TimerTask() {

        /**
         * Called on the timer's thread; post moves the scroll onto the UI thread. A cleared
         * reference makes the tick a no-op while the timer keeps going.
         */
        override fun run() {
            recyclerReference.get()?.post { smoothScroll(recyclerReference, scrollDistance) }
        }

        private fun smoothScroll(
            recyclerReference: WeakReference<RecyclerView>,
            adjustToNextImage: Int
        ) {
            recyclerReference.get()?.smoothScrollBy(adjustToNextImage, 0)
        }
    }

    class BannerItemClickListener constructor(eventTriggerListener: ContentPageEventListener, data: ContentPageViewWidget, widget: BannerDelegate) : BaseAdapter.ItemClickListener<BannerAdapterItem> {

        private val eventTriggerListener: ContentPageEventListener
        private val data: ContentPageViewWidget
        private val widget: BannerDelegate

        override fun onItemClick(item: BannerAdapterItem) {
            item.banner.linkUrl?.let {
                // Unchecked cast: bindData creates this listener only after confirming
                // BannerLarge.
                val bannerLarge = data as BannerLarge
                val target = WidgetTracking.TrackingTargets.LargeCommonBanners
                // Fires only for banners with a link url. Positions are one-based, so index 2
                // reports [3]. The click bundle also carries revisionId.
                eventTriggerListener.onEvent(
                        TrackingEvent.LinkClickEvent(
                                it,
                                false,
                                WidgetTrackingBundle(
                                        bannerLarge.widgetTrackingBundle.shopCode,
                                        bannerLarge.widgetTrackingBundle.shopId,
                                        target,
                                        widget.position,
                                        listOf(item.index + 1)
                                ),
                                WidgetClickTrackingBundle(
                                        listOf(item.index + 1),
                                        bannerLarge.widgetTrackingBundle.shopId,
                                        bannerLarge.widgetTrackingBundle.shopCode,
                                        bannerLarge.widgetOrder,
                                        bannerLarge.widgetTrackingBundle.layoutId,
                                        bannerLarge.widgetTrackingBundle.revisionId,
                                        widget.position,
                                        target
                                )
                        )
                )
            }
        }

        init {
            this.eventTriggerListener = eventTriggerListener
            this.data = data
            this.widget = widget
        }
    }

    companion object {
        /**
         * 5000 ms is used as both the initial delay and the period.
         */
        private const val AUTO_SCROLL_INTERVAL_DELAY = 5000L
    }
}
