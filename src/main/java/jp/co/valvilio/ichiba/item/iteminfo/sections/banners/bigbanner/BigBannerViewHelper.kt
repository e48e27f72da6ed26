/*
 * Runs an auto-scrolling, page-snapping horizontal banner carousel for an item page section.
 * onBeforeBind sets up the layout, snapping and listeners; bindView supplies the banners and jumps
 * to a start position; onAttached and onDetached start and stop auto scrolling. A java.util.Timer
 * fires on its own thread and posts a scroll by the last loaded banner width. The scroll and
 * long-click listeners share the timer reference and the longPressed flag with start and stop, so
 * a touch scroll pauses auto scrolling and a long press stops it for good.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.banners.bigbanner

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ShopBigBannersSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.analytics.rat.patternToScreenName
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import kotlin.math.max

class BigBannerViewHelper : BaseViewHelper<ShopBigBannersSectionBinding>() {

    private val adapter = BigBannerAdapter()
    /**
     * Holds the running timer; getAndSet lets stopAutoScroll take and cancel it in one step.
     */
    private var timer = AtomicReference<Timer>()
    /**
     * Once a long press sets this, startAutoScroll returns at once.
     */
    private var longPressed = false
    /**
     * Pixel length of each auto-scroll step; while it is still 0, the timer's scrolls move
     * nothing.
     */
    private var bannerWidth: Int = 0

    companion object {
        /**
         * Milliseconds, passed to scheduleAtFixedRate as the first delay and the period.
         */
        private const val DELAY_FOR_FIRST_AUTO_SCROLL = 4000
        private const val RECURRING_DELAY = 4000
    }

    private fun applyPadding(binding: ShopBigBannersSectionBinding) {

        val context = binding.root.context

        // Apply additional horizontal padding for list.
        val padding = max(SystemUiUtils.getTabletHorizontalPadding(context), context.resources.getDimensionPixelSize(R.dimen.spacing_medium))
        // Left and right padding only; with 48 and 16 as inputs, both sides get 48.
        binding.bannersList.setPadding(padding, 0, padding, 0)
    }

    override fun onBeforeBind(binding: ShopBigBannersSectionBinding) {
        super.onBeforeBind(binding)


        val context = binding.root.context
        binding.bannersList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@BigBannerViewHelper.adapter.apply {
                imageLoadedListener = (object : BigBannerAdapter.ImageLoadedListener {
                    override fun onImageLoaded(width: Int) {
                        // Zero widths are ignored, so an unmeasured image does not reset the step
                        // length.
                        if (width != 0) bannerWidth = width
                    }
                })
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Idle restarts the timer; dragging or settling cancels it, so a user drag
                    // pauses auto scrolling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val llm = recyclerView.layoutManager as LinearLayoutManager
                        val firstCompletelyVisiblePosition = llm.findFirstCompletelyVisibleItemPosition()
                        // With 3 banners the kept range is 3..5: an idle stop at 1 jumps to 4, and
                        // one at 7 jumps to 4.
                        val half = this@BigBannerViewHelper.adapter.getDataCount()
                        val max = this@BigBannerViewHelper.adapter.getDataCount() * 2 - 1
                        // Jump back into the middle copy of the banners to keep the loop endless
                        when {
                            firstCompletelyVisiblePosition < half -> recyclerView.scrollToPosition(firstCompletelyVisiblePosition + this@BigBannerViewHelper.adapter.getDataCount())
                            firstCompletelyVisiblePosition > max -> recyclerView.scrollToPosition(firstCompletelyVisiblePosition - this@BigBannerViewHelper.adapter.getDataCount())
                            else -> Unit
                        }
                        // smoothScrollBy also passes through settling to idle, so each auto step
                        // recreates the timer with a fresh first delay.
                        startAutoScroll(binding)
                    } else {
                        stopAutoScroll()
                    }
                }
            })
        }
        // Snaps each fling or smooth scroll to a single banner.
        PagerSnapHelper().also { pagerSnapHelper -> pagerSnapHelper.attachToRecyclerView(binding.bannersList) }

        adapter.setLongClickListener(object : BaseAdapter.ItemLongClickListener<ShopBigBannerAdapterItem> {
            override fun onItemLongClick(item: ShopBigBannerAdapterItem) {
                Logger.debug("######### long pressed ##########")
                longPressed = true
                stopAutoScroll()
            }
        })
    }

    override fun onAttached(binding: ShopBigBannersSectionBinding) {
        super.onAttached(binding)
        startAutoScroll(binding)
    }

    override fun onDetached(binding: ShopBigBannersSectionBinding) {
        super.onDetached(binding)
        // Cancelling here keeps the timer from posting scrolls to a detached view.
        stopAutoScroll()
    }

    private fun startAutoScroll(binding: ShopBigBannersSectionBinding) {
        if (longPressed) return
        Logger.debug("startAutoScroll")
        val bannersList = binding.bannersList
        // Zero or one item leaves nothing to rotate, so no timer is made.
        if (adapter.itemCount <= 1) return
        // Cancels any earlier timer, so only one posts scrolls.
        timer.get()?.cancel()

        val newTimer = Timer()
        newTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // The task runs on the timer's thread; post moves the scroll to the UI thread,
                // where bannerWidth is read at run time.
                bannersList.post {
                    bannersList.smoothScrollBy(bannerWidth, 0)
                }
            }
        }, DELAY_FOR_FIRST_AUTO_SCROLL.toLong(), RECURRING_DELAY.toLong())
        timer.set(newTimer)
    }

    private fun stopAutoScroll() {
        Logger.debug("stopAutoScroll")
        val runningTimer = timer.getAndSet(null)
        runningTimer?.cancel()
    }

    override fun bindView(
        binding: ShopBigBannersSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        val context = binding.root.context

        // Null entries are dropped before indexing, so each index is the position in the filtered
        // list; a null list leaves the adapter's items and the padding unchanged.
        val list = data?.shopInfoData?.bigBannerList?.filterNotNull()?.mapIndexed { index, bigBannerListItem ->
            ShopBigBannerAdapterItem(index, bigBannerListItem)
        }
        list?.let {
            adapter.setItems(it)
            applyPadding(binding)
        }

        // Navigates only for a non-empty linkUrl, and only when a listener was given.
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<ShopBigBannerAdapterItem> {
            override fun onItemClick(item: ShopBigBannerAdapterItem) {
                item.banner.linkUrl?.let {
                    if (it.isNotEmpty()) listener?.onEvent(ItemInfoEvent.NavigateWithLink(it, false, patternToScreenName(31)))
                }
            }
        })

        val bannersList = binding.bannersList
        val dataCount = adapter.getDataCount()
        if (adapter.getDataCount() > 1) {
            // Posting waits for layout, then starts at position dataCount, the lowest position the
            // scroll listener leaves in place; for example, 3 for three banners.
            bannersList.post {
                bannersList.scrollToPosition(dataCount)
                startAutoScroll(binding)
            }
        }
    }
}
