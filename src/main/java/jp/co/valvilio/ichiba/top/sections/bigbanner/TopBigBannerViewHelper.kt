/*
 * Shows the festival banners as a horizontal carousel that snaps one page at a time and advances
 * itself every four seconds. bindData reads the festival banner from the fragment's home screen
 * response and either hides the section or passes control to initDetail. initDetail builds adapter
 * items, sets the click and image listeners, and on wide tablets first loads the first banner
 * image to pick a banner height before calling updateItems. updateItems swaps the items, jumps to
 * position dataCount and restarts a Timer held in autoScrollTimer. onBindView must run before any
 * data is bound, because it attaches the layout manager, adapter, scroll listener and snap helper.
 */
package jp.co.valvilio.ichiba.top.sections.bigbanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBigBannerBinding
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.Data
import jp.co.valvilio.ichiba.bff.home.getFestivalBanner
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoader
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageRequest
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class TopBigBannerViewHelper :
    BaseViewHelper<ItemTopBigBannerBinding>() {

    /**
     * Last bound banner data, or null while the section is hidden. bindData checks it when the
     * response is missing, so a banner that is already showing stays visible.
     */
    var bannerData: Data? =
        null
    private val adapter =
        TopBigBannerAdapter()

    /**
     * The atomic swap means start and stop each cancel the timer they replace, so these methods
     * keep at most one timer running.
     */
    private var autoScrollTimer = AtomicReference<Timer?>()

    /**
     * Checks only the adapter's item count and ignores binding.
     */
    private fun hasItems(binding: ItemTopBigBannerBinding): Boolean {
        return adapter.itemCount > 0
    }

    /**
     * Cancels the timer so it no longer posts scrolls while tracking is reset.
     */
    override fun resetTracking(binding: ItemTopBigBannerBinding) {
        super.resetTracking(binding)
        stopAutoScroll()
    }

    /**
     * A detached view must not keep receiving scroll posts from the Timer thread.
     */
    override fun onDetach(binding: ItemTopBigBannerBinding) {
        super.onDetach(binding)
        stopAutoScroll()
    }

    private fun updateItems(
        binding: ItemTopBigBannerBinding,
        oldItems: List<BigBannerAdapterItem>,
        newItems: List<BigBannerAdapterItem>
    ) {
        // Unchanged items are set silently, so the current page is kept. Changed items rebuild the
        // list, and the view cache is sized to hold every item. With more than one data item, the
        // list jumps after layout to position dataCount; for example, 3 banners start at position
        // 3.
        if (BigBannerAdapterItem.areItemsSame(oldItems, newItems)) {
            adapter.setItemsSilently(newItems)
        } else {
            adapter.setItems(newItems)
            binding.recyclerView.setItemViewCacheSize(adapter.itemCount)
            val itemCount = adapter.getDataCount()
            if (itemCount > 1) {
                binding.recyclerView.post {
                    binding.recyclerView.scrollToPosition(itemCount)
                }
            }
        }
        // Runs in both branches, so the carousel restarts after every update.
        startAutoScroll(binding, binding.recyclerView)
    }

    private fun startAutoScroll(binding: ItemTopBigBannerBinding, recyclerView: RecyclerView) {
        // Tests the adapter's total item count, not its data count.
        if (adapter.itemCount <= 1) {
            return
        }

        // Cancels any earlier timer; two running timers would scroll twice per tick.
        autoScrollTimer.get()?.cancel()
        val timer = Timer()
        // The first tick fires after 4000 ms and then every 4000 ms. run executes on the Timer's
        // thread, so the scroll is posted to the view. Each tick scrolls by one available width,
        // and PagerSnapHelper aligns the result.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                recyclerView.post {
                    recyclerView.smoothScrollBy(
                        measureAvailableWidth(binding),
                        0
                    )
                }
            }
        }, 4000L, 4000L)
        autoScrollTimer.set(timer)
    }

    private fun stopAutoScroll() {
        // Clears the reference, so a second call does nothing.
        autoScrollTimer.getAndSet(null)?.cancel()
    }

    override fun bindData(
        binding: ItemTopBigBannerBinding,
        listener: TopAdapter.EventTriggerListener?,
        fragmentInfoHolder: TopFragmentInfoHolder?
    ) {
        val homeScreenResponse = fragmentInfoHolder?.homeScreenResponse
        // A missing response hides the section only if no banner was shown before.
        if (homeScreenResponse == null) {
            if (bannerData == null) {
                hide(binding)
            }
            return
        }
        val data = homeScreenResponse.data

        val festivalBanner =
            data?.getFestivalBanner(
            )

        val bannerData: Data? =
            festivalBanner?.data

        // This local value shadows the field; initDetail reads the response again itself.
        if (bannerData == null) {
            this.bannerData = null
            hide(binding)
        } else {
            show(binding)
            initDetail(
                binding, listener, fragmentInfoHolder
            )
        }
    }

    private fun createMetaData(
        displayWidth: Int, newBitmap: Bitmap?
    ): BannerMetaData {
        // A failed load (null) or an image at least 300 px tall gives 232 dp; a shorter image
        // gives 200 dp.
        val height = if (newBitmap == null || newBitmap.height >= 300) {
            ViewUtils.dpToPxInt(232)
        } else {
            ViewUtils.dpToPxInt(200)
        }

        return BannerMetaData(displayWidth, height)
    }

    /**
     * Gives the width of one carousel page. Example: a 1080 px display with 24 px padding on each
     * side gives 1032 px.
     */
    private fun measureAvailableWidth(binding: ItemTopBigBannerBinding): Int {
        val windowManager =
            binding.root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.x - binding.recyclerView.paddingStart - binding.recyclerView.paddingEnd
    }

    override fun trackAppear(
        binding: ItemTopBigBannerBinding,
        tracker: RatTracker?
    ): Boolean {
        // Tracks the appearance only when the adapter has items, and reports whether it did.
        if (!hasItems(binding)) {
            return false
        }

        tracker?.track(TopAppearTrackerParam.BigBanner.param)
        return true
    }

    override fun onBindView(binding: ItemTopBigBannerBinding) {
        super.onBindView(binding)

        val manager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // At idle the position is wrapped back into range. With dataCount 3 the range is
                // [3, 5], so position 2 jumps to 5 and position 6 jumps to 3. The timer then
                // restarts. Any other state stops the timer, including the settling caused by the
                // timer's own smoothScrollBy. Each page therefore waits a fresh four seconds.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstCompletelyVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Keep the visible position within [dataCount, dataCount * 2 - 1]
                    val anchor: Int = adapter.getDataCount()
                    val anchorEnd: Int = adapter.getDataCount() * 2 - 1
                    if (firstCompletelyVisibleItemPosition < anchor) {
                        recyclerView.scrollToPosition(firstCompletelyVisibleItemPosition + adapter.getDataCount())
                    } else if (firstCompletelyVisibleItemPosition > anchorEnd) {
                        recyclerView.scrollToPosition(firstCompletelyVisibleItemPosition - adapter.getDataCount())
                    }
                    startAutoScroll(binding, recyclerView)
                } else {
                    stopAutoScroll()
                }
            }
        })

        // Add snap behaviour
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
    }

    private fun initDetail(
        binding: ItemTopBigBannerBinding,
        listener: TopAdapter.EventTriggerListener?,
        fragmentInfoHolder: TopFragmentInfoHolder?
    ) {
        // Stops the timer while items are rebuilt; updateItems starts it again.
        stopAutoScroll()

        val festivalBanner =
            fragmentInfoHolder?.homeScreenResponse?.data?.getFestivalBanner()
        val bannerData: Data? =
            festivalBanner?.data

        // Null banner entries are dropped before items are built.
        val newItems = bannerData?.banners?.filterNotNull()
            ?.map { BigBannerAdapterItem(it) } ?: emptyList()

        // No banner data or no usable banners clears the adapter, so trackAppear then reports
        // nothing.
        if (bannerData == null || newItems.isEmpty()) {
            this.bannerData = null
            adapter.clearItems()
            hide(binding)
            return
        }

        this.bannerData = bannerData
        adapter.clickListener = object : BaseAdapter.ItemClickListener<BigBannerAdapterItem> {
            override fun onItemClick(item: BigBannerAdapterItem) {
                listener?.onEvent(Event.OpenBigBanner(item.banner))
            }
        }
        // Called after each image load; once every banner has failed, the whole section is hidden.
        adapter.imageLoadedListener = object : TopBigBannerAdapter.ImageLoadedListener {
            override fun onImageLoaded() {
                if (adapter.allFailed()) {
                    hide(binding)
                }
            }
        }

        // Taken before any asynchronous load, so updateItems compares against the items shown when
        // binding started.
        val oldItems = adapter.getItemMap().values.toList()

        val context = binding.root.context
        val displayMetrics = context.resources.displayMetrics
        val widthInPixels = displayMetrics.widthPixels
        val widthInDp = context.resources.getDimensionPixelOffset(R.dimen.spacing_small)
        // The display width minus spacing_small on each side. Example: 1200 px with 16 px spacing
        // gives 1168 px.
        val displayWidth = widthInPixels - widthInDp * 2
        val isTablet = context.resources.getBoolean(
            R.bool.isTablet
        )
        // Only tablets this wide load the first image to choose the banner height. Other devices
        // keep the adapter's current bannerMetaData.
        if (isTablet && displayWidth >= context.resources.getDimensionPixelOffset(
                R.dimen.top_big_banner_width_max
            )
        ) {

            val imageUrl = newItems.getOrNull(0)?.banner?.img ?: ""

            // Both callbacks call updateItems, so the items update whether the load fails or
            // succeeds.
            ImageLoader.loadImage(
                ImageRequest.Builder(imageUrl, context).build(),
                object : ImageLoaderInterface.Callback {
                    override fun onLoadFailed() {
                        adapter.bannerMetaData = createMetaData(
                                displayWidth,
                                null
                            )
                        updateItems(binding, oldItems, newItems)
                    }

                    override fun onLoadSucceeded(bitmap: Bitmap) {
                        adapter.bannerMetaData = createMetaData(
                                displayWidth,
                                bitmap
                            )
                        updateItems(binding, oldItems, newItems)
                    }
                })
        } else {
            updateItems(binding, oldItems, newItems)
        }
    }

    companion object
}
