/*
 * Drives a horizontal banner carousel in a shop top section that snaps to one banner at a time and
 * moves forward one page every five seconds while the list is at rest. bindEventListener sets up
 * the layout manager, margin decoration, snap helper, adapter, click handling and a scroll
 * listener. bind then loads the banners, jumps to a far start index and starts the timer. The
 * running timer is kept in autoScrollTimer, which startAutoScroll and stopAutoScroll share, and
 * the scroll listener restarts or cancels it as the list changes state. One page's width comes
 * from the screen width, the tablet or xlarge padding and the small spacing.
 */
package jp.co.valvilio.ichiba.shop.top.sections.bannerlarge

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemShopTopSectionBannerListBinding
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import kotlin.math.max

class BannerLargeViewHelper: ShopTopBaseViewHelper<ItemShopTopSectionBannerListBinding>() {
    val adapter = BannerLargeAdapter()
    /**
     * Holds the running auto-scroll Timer, or null when none is running. startAutoScroll cancels
     * the old timer before storing a new one, and stopAutoScroll clears and cancels it in a single
     * call.
     */
    private var autoScrollTimer: AtomicReference<Timer?> = AtomicReference(null)

    override fun bindEventListener(binding: ItemShopTopSectionBannerListBinding,
                                   eventTriggerListener: ShopTopAdapter.EventTriggerListener) {
        val recyclerView = binding.bannerList
        val recyclerViewContext = recyclerView.context
        val layoutManager = LinearLayoutManager(recyclerViewContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager

        val flickMarginDecorator = FlickMarginDecorator(recyclerViewContext,
            R.dimen.spacing_xlarge, R.dimen.spacing_xlarge, R.dimen.spacing_small)
        recyclerView.addItemDecoration(flickMarginDecorator)

        // Snaps each fling or drag to a single banner, so the list settles on one page at a time.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(recyclerView)

        recyclerView.adapter = adapter

        adapter.setClickListener(object: BaseAdapter.ItemClickListener<BannerLargeAdapterItem> {
            override fun onItemClick(item: BannerLargeAdapterItem) {
                // A tap on a banner with no link is ignored. Any other tap sends a navigation
                // event tagged BannerLarge, carrying this section's position, with forceWebview
                // off.
                val navigationTarget = item.banner.linkUrl
                if (navigationTarget != null) {
                    eventTriggerListener.onTrigger(
                        ShopTopEvent.NavigateWithLink(
                            linkUrl = navigationTarget,
                            forceWebview = false,
                            targetElement = ShopTopSectionTracker.TrackerTarget.BannerLarge,
                            position = this@BannerLargeViewHelper.position
                        )
                    )
                }
            }
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any drag or settle cancels the timer, including the settle that smoothScrollBy
                // itself starts. Returning to idle starts a fresh timer, so the next page turn
                // comes a full delay after the list last came to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startAutoScroll(binding)
                } else {
                    stopAutoScroll()
                }
            }
        })
    }

    override fun onAttach(binding: ItemShopTopSectionBannerListBinding) {
        super.onAttach(binding)
        stopAutoScroll()
    }

    override fun onRecycle(binding: ItemShopTopSectionBannerListBinding) {
        super.onRecycle(binding)
        startAutoScroll(binding)
    }


    private fun scrollToBannerWithOffset(context: Context, recyclerView: RecyclerView, startIndex: Int) {
        // The leading padding is the larger of the tablet horizontal padding and spacing_xlarge.
        // Subtracting spacing_small gives the distance from the list's start edge at which the
        // target item is placed. For example, padding 48 and spacing 8 put it 40 px in.
        val gravityPadding = max(
            SystemUiUtils.getTabletHorizontalPadding(context),
            context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        )
        val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        val offset = gravityPadding - spacing
        val linearLayoutManager = (recyclerView.layoutManager as LinearLayoutManager)
        linearLayoutManager.scrollToPositionWithOffset(startIndex, offset)
    }

    private fun startAutoScroll(binding: ItemShopTopSectionBannerListBinding) {
        val recyclerView = binding.bannerList
        // With zero or one item there is nothing to page through, so no timer is started.
        if (adapter.itemCount <= 1) {
            return
        }

        val timer = autoScrollTimer.get()
        timer?.cancel()

        // The first tick and each later one come AUTO_SCROLL_DELAY ms apart. TimerTask runs on the
        // Timer's own thread, so the scroll is posted to run on the view's UI thread.
        val newTimer = Timer()
        newTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                recyclerView.post { smoothScrollOnePage(recyclerView) }
            }
        }, AUTO_SCROLL_DELAY, AUTO_SCROLL_DELAY)
        autoScrollTimer.set(newTimer)
    }

    private fun stopAutoScroll() {
        autoScrollTimer.getAndSet(null)?.cancel()
    }

    override fun bind(binding: ItemShopTopSectionBannerListBinding,
                      eventTriggerListener: ShopTopAdapter.EventTriggerListener,
                      data: ShopTopAdapterItem?) {
        if (data !is ShopTopAdapterItem.BannerLarge) {
            return
        }
        // Each banner is wrapped together with its index in the banner list.
        val adapterItems = mutableListOf<BannerLargeAdapterItem>()
        data.banners.forEachIndexed { index, banner ->
            adapterItems.add(BannerLargeAdapterItem(index, banner))
        }
        adapter.setItems(ArrayList(adapterItems))

        val recyclerView = binding.bannerList
        // The start index is the banner count times 100, so 3 banners make the first shown
        // position 300. The jump and the timer start are posted to run later on the UI thread, and
        // both are skipped when there is one banner or none.
        val initialPosition = adapter.getDataCount()
        if (adapter.getDataCount() > 1) {
            recyclerView.post {
                scrollToBannerWithOffset(recyclerView.context, recyclerView, initialPosition * 100)
                startAutoScroll(binding)
            }
        }
    }

    companion object {
        private const val AUTO_SCROLL_DELAY = 5000L

        private fun smoothScrollOnePage(recyclerView: RecyclerView) {
            val context = recyclerView.context
            val gravityPadding = max(
                SystemUiUtils.getTabletHorizontalPadding(context),
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            )

            val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
            // One page is the screen width, minus the padding on both sides, plus the spacing on
            // both sides. For example, width 1080, padding 48 and spacing 8 give 1080 - 96 + 16 =
            // 1000 px, scrolled toward later banners.
            val offset = Resources.getSystem().displayMetrics.widthPixels - (gravityPadding * 2) + spacing * 2

            recyclerView.smoothScrollBy(offset, 0)
        }
    }
}
