/*
 * Shows a horizontal, snapping carousel of banner images with an optional text or image title, and
 * advances it every five seconds when the display format is LandscapeAuto. onBindEventTrigger sets
 * up the layout manager, snap helper, decoration and a scroll listener. That listener restarts the
 * timer when scrolling stops and cancels it while scrolling runs. bindItem fills the title and
 * sets the auto flag, and on the first bind it measures the first image before filling the
 * adapter, wiring click tracking, jumping far into the list and starting the timer. The timer task
 * keeps only a weak reference to the RecyclerView and posts each scroll to it.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ImageTitle
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.util.DeviceUtil
import kotlin.math.max

class ShopTopTargetingBanner : TrackingBindingItem<ShopTopTargetingBinding>() {

    /**
     * Set on every bind. It gates starting auto-scroll.
     */
    private var isLandscapeAuto = false
    /**
     * Stays null until the first image is measured; once set, later binds skip measuring and
     * refilling the adapter, so the adapter keeps its first items.
     */
    private var imageSize: Point? = null

    /**
     * One adapter per banner item, reused across binds and attached to the RecyclerView in
     * onBindEventTrigger.
     */
    private val adapter = LoopingImageAdapter()

    /**
     * Holds at most the latest timer; getAndSet lets a timer be taken and cancelled exactly once.
     */
    private var autoScrollTimer = AtomicReference<Timer?>()

    /**
     * Clears the slot and cancels whatever timer was in it; this is a no-op when none is set.
     */
    private fun cancelAutoScroll() {
        autoScrollTimer.getAndSet(null)?.cancel()
    }

    override fun onBindEventTrigger(
        binding: ShopTopTargetingBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context
        val spacingZero = context.resources.getDimensionPixelSize(jp.co.valvilio.android.R.dimen.spacing_zero)
        // Uses the larger of the screen-based margin and spacing_xlarge, e.g. 16 px against 24 px
        // gives 24. scrollToBanner and startAutoScroll use the same formula.
        val margin = max(
            DeviceUtil.getHorizontalMarginByScreen(context),
            context.resources.getDimensionPixelSize(jp.co.valvilio.android.R.dimen.spacing_xlarge)
        )
        binding.shopTopTargetingImageText.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(margin, spacingZero, margin, spacingZero)
            }
            // Reassigning the mutated params makes the view request a new layout so the new
            // margins apply.
            layoutParams = layoutParams
        }
        binding.shopTopTargetingImageTitleImage.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(margin, spacingZero, margin, spacingZero)
            }
            layoutParams = layoutParams
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = this@ShopTopTargetingBanner.adapter
            addItemDecoration(
                FlickMarginDecorator(
                    context,
                    jp.co.valvilio.android.R.dimen.spacing_xlarge,
                    jp.co.valvilio.android.R.dimen.spacing_xlarge,
                    jp.co.valvilio.android.R.dimen.spacing_small,
                )
            )
            // Makes every fling settle on a single banner.
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Idle covers the end of a user swipe and of each timed smoothScrollBy. Each
                    // advance therefore reschedules the timer, and the next one fires five seconds
                    // after the previous one settles.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        startAutoScroll(binding)
                    } else {
                        // Dragging or settling stops the timer so it cannot fire in the middle of
                        // a scroll.
                        cancelAutoScroll()
                    }
                }
            })
        }
    }

    override fun onViewRecycled(binding: ShopTopTargetingBinding) {
        super.onViewRecycled(binding)
        // Stops the timer so a recycled view no longer receives posted scrolls.
        cancelAutoScroll()
    }

    override fun onVideoStateChanged(
        binding: ShopTopTargetingBinding,
        videoState: VideoStateHolder?
    ) {
        super.onVideoStateChanged(binding, videoState)
        // startAutoScroll returns early by itself when auto scroll is off or there is only one
        // item.
        startAutoScroll(binding)
    }

    private fun scrollToBanner(
        context: Context,
        recyclerView: RecyclerView,
        bannerPosition: Int
    ) {
        val margin = max(
            DeviceUtil.getHorizontalMarginByScreen(context),
            context.resources.getDimensionPixelSize(jp.co.valvilio.android.R.dimen.spacing_xlarge)
        )
        val peekSize = context.resources.getDimensionPixelSize(
            jp.co.valvilio.android.R.dimen.spacing_small
        )
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            bannerPosition,
            margin - peekSize
        )
    }

    private fun startAutoScroll(binding: ShopTopTargetingBinding) {
        // A weak reference keeps the timer thread from holding the view alive after it is
        // detached.
        val recyclerViewRef = WeakReference(binding.recyclerView)
        // No timer is scheduled for zero or one item, or for any format other than LandscapeAuto.
        if (adapter.itemCount <= 1 || isLandscapeAuto.not()) {
            return
        }
        val context = recyclerViewRef.get()?.context ?: return
        val margin = max(
            DeviceUtil.getHorizontalMarginByScreen(context),
            context.resources.getDimensionPixelSize(jp.co.valvilio.android.R.dimen.spacing_xlarge)
        )
        // One step is the screen width minus both margins plus spacing_medium, e.g. 1080 − 2×48 +
        // 16 = 1000 px. It uses the system display width, not the RecyclerView's width.
        val scrollDistance = (Resources.getSystem().displayMetrics.widthPixels.minus(margin * 2))
            .plus(context.resources.getDimensionPixelSize(jp.co.valvilio.android.R.dimen.spacing_medium))
        // The previous timer is cancelled before the new one is stored, so only the latest
        // schedule keeps firing.
        autoScrollTimer.get()?.cancel()
        autoScrollTimer.set(
            Timer().apply {
                // The first run comes after 5000 ms, and runs repeat every 5000 ms until
                // cancelled.
                scheduleAtFixedRate(
                    AutoScrollTask(recyclerViewRef, scrollDistance),
                    5000L,
                    5000L
                )
            }
        )
    }

    class AutoScrollTask(
        private val recyclerViewRef: WeakReference<RecyclerView>,
        private val scrollDistance: Int
    ) : TimerTask() {
        override fun run() {
            // run executes on the Timer's own thread; post moves the scroll onto the view's
            // thread, and nothing happens once the view has been collected.
            recyclerViewRef.get()?.post {
                smoothScrollRecyclerView(recyclerViewRef, scrollDistance)
            }
        }

        companion object {
            fun smoothScrollRecyclerView(recyclerViewRef: WeakReference<RecyclerView>, scrollDistance: Int) {
                // Reads the weak reference again when the posted runnable runs, because the view
                // may be gone by then.
                recyclerViewRef.get()?.smoothScrollBy(scrollDistance, 0)
            }
        }
    }

    override fun bindItem(
        binding: ShopTopTargetingBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        item: TopItem?
    ) {
        // Any other item type leaves the binding untouched.
        val data = item as? TopItem.TargetingLargeImageHorizontal ?: return

        // With no title at all, both title views keep whatever visibility an earlier bind left
        // them with.
        data.title?.let { imageTitle ->
            when (imageTitle.displayType) {
                ImageTitle.DisplayType.Text -> {
                    binding.shopTopTargetingImageText.apply {
                        text = imageTitle.text
                        visible()
                    }
                    binding.shopTopTargetingImageTitleImage.gone()
                }
                ImageTitle.DisplayType.Image -> {
                    binding.shopTopTargetingImageTitleImage.apply {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        setImageUrl(imageTitle.imageUrl)
                        visible()
                    }
                    binding.shopTopTargetingImageText.gone()
                }
                null -> {
                    binding.shopTopTargetingImageText.gone()
                    binding.shopTopTargetingImageTitleImage.gone()
                }
            }
        }
        // Recomputed on every bind before the size callback, so later startAutoScroll calls see
        // the current format.
        isLandscapeAuto = data.displayFormat is DisplayFormat.LandscapeAuto

        // Keeps as many off-screen item views cached as there are banners.
        binding.recyclerView.setItemViewCacheSize(data.images.size)
        if (imageSize == null) {
            // Measure the first banner image before filling the adapter
            ImageUtil.getImageSizeFromUrl(
                binding.root.context,
                data.images.first().image.imageUrl
            ) {
                imageSize = it
                adapter.imageSize = imageSize
                // Picks the longest caption, e.g. "Free shipping" over "Sale"; a tie keeps the
                // earlier one, and the value falls back to an empty string when no banner has a
                // caption.
                adapter.hiddenText = data.images.maxByOrNull { it.image.caption?.length ?: 0 }?.image?.caption.orEmpty()
                adapter.setItems(data.images)
                adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<TargetingImageAdapterItem> {
                    override fun onItemClick(item: TargetingImageAdapterItem) {
                        // indexOf compares by equals, so equal duplicate banners resolve to the
                        // first match.
                        val index = data.images.indexOf(item)
                        val segmentationList = JsonArray()
                        data.images.forEach {
                            // One entry per banner in data.images order, so index selects the
                            // clicked banner's segment.
                            segmentationList.add(it.image.userSegmentation?.lowercase())
                        }
                        // A banner without a link URL sends no event.
                        item.image.linkUrl?.let {
                            val uqTrackingBundle = TopTrackingBundle(
                                shopCode = data.topTrackingBundle.shopCode,
                                shopId = data.topTrackingBundle.shopId,
                                targetElement = ShopTopTracking.TrackingSpec.TargetingLargeImageSpec,
                                contentPos = position,
                                targetPos = listOf(index.plus(1)),
                                layoutId = data.topTrackingBundle.layoutId,
                                order = data.order
                            )
                            val npClickTrackingBundle = ClickTrackingBundle(
                                targetPos = listOf(index.plus(1)),
                                shopId = data.topTrackingBundle.shopId,
                                shopUrl = data.topTrackingBundle.shopCode,
                                widgetOrder = data.order,
                                layoutId = data.topTrackingBundle.layoutId,
                                contentPos = position,
                                targetElement = ShopTopTracking.TrackingSpec.TargetingLargeImageSpec,
                                targetSegment = segmentationList,
                                targetSegmentClick = segmentationList.get(index).takeUnless { it.isJsonNull }?.asString
                            )

                            eventTriggerListener.onEvent(
                                TopAction.LinkAction(it, false, topTrackingBundle = uqTrackingBundle, clickTrackingBundle = npClickTrackingBundle)
                            )
                        }
                    }
                })
                val scrollPosition = adapter.getItemCountForDataOnly()

                // The initial jump and timer are skipped for a single banner.
                if (scrollPosition > 1) {
                    // Posting defers the jump until the RecyclerView has laid out its new items.
                    binding.recyclerView.post {
                        scrollAfterLayout(binding, scrollPosition)
                    }
                }
            }
        }
    }
    private fun scrollAfterLayout(binding: ShopTopTargetingBinding, position: Int) {
        // With 4 banners this jumps to position 400, a multiple of the banner count. The timer
        // then starts from that position.
        scrollToBanner(
            binding.recyclerView.context,
            binding.recyclerView,
            100 * position
        ) // jump to a position far into the list
        startAutoScroll(binding)
    }
}
