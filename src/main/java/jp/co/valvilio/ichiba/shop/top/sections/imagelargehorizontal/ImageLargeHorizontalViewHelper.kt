/*
 * Runs a horizontally paging image carousel for a shop-top section that can scroll itself every
 * five seconds. bind fetches the first image's size and fills the adapter. It then posts a jump to
 * a position deep in the list and starts the timer. bindEventListener wires the layout manager,
 * snapping, link clicks and a scroll listener that pauses the timer while the list moves and
 * restarts it when idle. A java.util.Timer ticks on a background thread and posts each
 * smoothScrollBy back to the RecyclerView, while the AtomicReference keeps only the latest timer.
 */
package jp.co.valvilio.ichiba.shop.top.sections.imagelargehorizontal

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageListBinding
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.ichiba.common.utils.image.NetworkImageUtils
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 * ViewHelper for [ShopTopAdapterItem.ImageLargeHorizontal] - starts far into the list whenever
 * binded, auto scroll stops while dragging
 *
 */
class ImageLargeHorizontalViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionImageListBinding>() {

    val adapter = ImageLargeHorizontalAdapter()

    /**
     * Holds the running timer so stopAutoScroll and each restart can cancel it from wherever they
     * are called.
     */
    private val autoScrollTimer = AtomicReference<Timer>()

    /**
     * Copied from the latest bound item; startAutoScroll returns early while it is false.
     */
    private var autoScroll: Boolean = false

    /**
     * Filled asynchronously by the size callback in bind and passed on to the adapter.
     */
    var imageSize: Point? = null

    override fun bind(
        binding: ItemShopTopSectionImageListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        item: ShopTopAdapterItem?
    ) {
        // Items of any other section type leave the view as it was.
        if (item !is ShopTopAdapterItem.ImageLargeHorizontal) {
            return
        }

        autoScroll = item.autoScroll
        binding.imageList.setItemViewCacheSize(item.images.size)

        // Every bind with a matching item fetches the image size and fills the adapter, so a
        // reused holder shows its new section's images.
        NetworkImageUtils.getImageSizeFromUrl(
            binding.root.context,
            item.images.first().imageUrl
        ) { size ->
            imageSize = size

            adapter.imageSize = imageSize

            // Picks the caption with the most characters, counting null as length 0; captions
            // "Sale", null, "New arrivals" give "New arrivals", and all-null captions give "".
            adapter.largestCaption =
                item.images.maxByOrNull { it.caption?.length ?: 0 }?.caption ?: ""

            adapter.setItems(item.images.mapIndexed { i, image ->
                ImageLargeHorizontalAdapterItem(i, image)
            })

            // With 4 images the start position is 4 × 100 = 400, leaving items on both sides to
            // scroll toward.
            val dataCount = adapter.getDataCount()
            if (adapter.getDataCount() > 1) {
                // Posted so the jump and timer start run on the view's thread after the current
                // message, with the new items already set.
                binding.imageList.post {
                    val recyclerView = binding.imageList
                    scrollToBannerPosition(recyclerView.context, recyclerView, dataCount * START_POINT)
                    startAutoScroll(binding)
                }
            }
        }
    }

    override fun bindEventListener(binding: ItemShopTopSectionImageListBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener) {
        val context = binding.root.context
        binding.imageList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.imageList.adapter = adapter
        binding.imageList.addItemDecoration(
            FlickMarginDecorator(context,
                R.dimen.spacing_xlarge,
                R.dimen.spacing_xlarge,
                R.dimen.spacing_small)
        )

        // Link SnapHelper with RecyclerView
        val snapHelper = PagerSnapHelper()
        // Makes each fling settle on a single image.
        snapHelper.attachToRecyclerView(binding.imageList)

        adapter.setClickListener(object :
            BaseAdapter.ItemClickListener<ImageLargeHorizontalAdapterItem> {

            override fun onItemClick(item: ImageLargeHorizontalAdapterItem) {
                // Images without a link ignore taps.
                val linkUrl = item.image.linkUrl ?: return

                eventTriggerListener.onTrigger(
                    ShopTopEvent.NavigateWithLink(
                        linkUrl = linkUrl,
                        forceWebview = false,
                        targetElement = ShopTopSectionTracker.TrackerTarget.ImageLarge,
                        position = position
                    )
                )
            }
        })

        binding.imageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging or settling cancels the timer and reaching idle restarts it, so the
                // five-second wait begins again after every scroll, including timer-driven ones.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startAutoScroll(binding)
                } else {
                    stopAutoScroll()
                }
            }
        })
    }

    override fun onAttach(binding: ItemShopTopSectionImageListBinding) {
        super.onAttach(binding)
        stopAutoScroll()
    }

    override fun onRecycle(binding: ItemShopTopSectionImageListBinding) {
        super.onRecycle(binding)
        startAutoScroll(binding)
    }

    /**
     * Scrolls so that the banner at [position] is placed right after the start padding.
     */
    private fun scrollToBannerPosition(context: Context, recyclerView: RecyclerView, position: Int) {
        // The start padding is the larger of the tablet padding and spacing_xlarge; with 0 and
        // 32px and spacing_small of 8px, the offset is 32 − 8 = 24px.
        val max = maxOf(
            SystemUiUtils.getTabletHorizontalPadding(context),
            context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        )
        val offset = max - context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        (recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, offset)
    }

    private fun startAutoScroll(binding: ItemShopTopSectionImageListBinding) {
        val recyclerView = binding.imageList
        // Single-item lists and sections with autoScroll off never get a timer.
        if (adapter.itemCount <= 1 || !autoScroll) return

        // Cancels any earlier timer so that repeated starts from bind, idle and recycle don't
        // stack.
        autoScrollTimer.get()?.cancel()

        // Timer tasks run on the timer's own thread, so the task only posts work to the view.
        val timer = Timer()

        timer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    recyclerView.post {
                        val context = recyclerView.context
                        val max = maxOf(
                            SystemUiUtils.getTabletHorizontalPadding(context),
                            context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
                        )
                        // Scrolls by the screen width minus the padding on both sides plus
                        // spacing_medium; for example 1080 − 2 × 32 + 16 = 1032px.
                        recyclerView.smoothScrollBy(
                            Resources.getSystem().displayMetrics.widthPixels - max * 2 + context.resources.getDimensionPixelSize(R.dimen.spacing_medium),
                            0
                        )
                    }
                }
            },
            AUTO_SCROLL_TIME,
            AUTO_SCROLL_TIME
        )

        autoScrollTimer.set(timer)
    }

    private fun stopAutoScroll() {
        // Clearing the reference and cancelling in one step leaves no timer behind, and a later
        // start builds a fresh one.
        autoScrollTimer.getAndSet(null)?.cancel()
    }

    companion object {

        /**
         * Multiplier of the item count for the start position, so the list can be scrolled far in both directions
         */
        private const val START_POINT = 100

        /**
         * In milliseconds, used as both the first delay and the period.
         */
        private const val AUTO_SCROLL_TIME = 5000L
    }
}
