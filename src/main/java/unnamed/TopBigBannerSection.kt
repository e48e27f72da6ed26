/*
 * Shows a horizontal, snapping banner carousel that advances one item at a time on a timer.
 * bindItem decides visibility from the home-screen response and calls bindBanners, which turns the
 * festival banner list into adapter items and passes them to updateItems. That method resets the
 * adapter and re-centres the scroll position only when the images differ, then restarts
 * auto-scroll. onBind must run first to set the layout manager, adapter, tablet size and TalkBack
 * flag. The Timer lives in timerRef; pause, rebinding and any non-idle scroll state cancel it, and
 * resume or an idle scroll state starts a new one.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.bigbanner.recyclerview.TopBigBannerAdapterItem
import jp.co.valvilio.ichiba.framework.accessibility.AccessibilityUtil
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo.Data
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TopBigBannerSection : TrackableViewItem<BigBannerBinding>() {

    /**
     * One adapter is kept for the section's lifetime; its current items serve as the "old" list
     * when new data is compared.
     */
    private val adapter: TopBigBannerAdapter = TopBigBannerAdapter()
    /**
     * Holds the most recently started timer; stopAutoScroll swaps in null and cancels the old
     * value in one step.
     */
    private val timerRef: AtomicReference<Timer> = AtomicReference(null)

    /**
     * Non-null while banner content is bound; bindItem relies on this to keep the current view
     * when a later response is missing.
     */
    private var bannerData: Data? = null

    // The width of the whole item in the RecyclerView, this will include the margins
    private var itemWidth = 0

    /**
     * Read from the system in onBind; when true, no timer is started and adapter looping is turned
     * off.
     */
    private var talkbackEnabled: Boolean = false

    /**
     * Null banner entries are dropped, so [a, null, b] gives two items. A null festival block or
     * an empty result clears the adapter and hides the section. Otherwise the listeners are
     * replaced and the items go to updateItems.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindBanners(
        binding: BigBannerBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // Stop current timer if any
        stopAutoScroll()

        val festivalBannerData = data?.homeScreenResponse?.data?.festivalBanner?.data
        val bannerList = festivalBannerData?.banners
        val bannerItemList = if (bannerList != null) bannerList
            .filterNotNull()
            .map { itemData ->
                TopBigBannerAdapterItem(itemData)
            } else emptyList()

        if (festivalBannerData != null && bannerItemList.isNotEmpty()) {
            // Store the latest data
            bannerData = festivalBannerData
            adapter.itemClickListener = BannerItemClickListener(listener)
            adapter.loadListener = object : TopBigBannerAdapter.LoadCompleteListener {

                // Hides the section once loading ends with no image loaded; it is not shown again
                // here, only by a later bindItem.
                override fun onLoadComplete() {
                    // Hide if all images are empty
                    if (adapter.hasNoLoadedImages()) {
                        hide(binding)
                    }
                }
            }
            // The adapter's current items are passed as the old list, so identical images skip the
            // reset and scroll re-centring.
            updateItems(binding, adapter.items, bannerItemList)
        } else {
            // Clear data
            bannerData = null
            adapter.clear()
            hide(binding)
        }
    }

    /**
     * Becomes zero once bindBanners clears the adapter; createTrackingParam uses it to report
     * tracking only while banners exist.
     */
    fun hasItems(binding: BigBannerBinding): Boolean {
        return adapter.itemCount > 0
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onPause(binding: BigBannerBinding) {
        super.onPause(binding)
        // Stops the timer so no scroll task runs while the screen is paused.
        stopAutoScroll()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onResume(binding: BigBannerBinding) {
        super.onResume(binding)
        // Starts a new timer, unless one of startAutoScroll's guards applies.
        startAutoScroll(binding, binding.recyclerView)
    }

    /**
     * Compares images old against new. When they differ, the items are replaced, the view cache
     * grows to the item count, and, with more than one data item, the list is scrolled near its
     * middle. When they match, the items are set silently and the scroll position is kept.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun updateItems(
        binding: BigBannerBinding,
        oldItems: List<TopBigBannerAdapterItem>,
        newItems: List<TopBigBannerAdapterItem>
    ) {
        if (!TopBigBannerAdapterItem.areSameImages(oldItems, newItems)) {
            adapter.setItems(newItems)
            // Lets the RecyclerView keep as many off-screen item views as there are items before
            // it recycles any.
            binding.recyclerView.setItemViewCacheSize(adapter.itemCount)
            // The re-centring uses the count of data items, not adapter.itemCount; with a single
            // data item no scroll happens.
            adapter.getItemCountForDataOnly().takeIf { itemCountForData ->
                itemCountForData > 1
            }?.let { itemCountForData ->
                binding.recyclerView.apply {
                    // Scroll only once the RecyclerView has been laid out
                    if (isLaidOut && !isLayoutRequested) {
                        // offsetPerItem will help the first item to be centered
                        val offsetPerItem = (measureContainerWidth(binding) - measureItemWidth(binding)) / 2
                        val middleItemCount = this@TopBigBannerSection.adapter.itemCount / 2
                        // Rounds the middle position down to a multiple of the data count. For
                        // example, 1000 items and 3 data items give middle 500 and firstItem 500 -
                        // 2 = 498. The offset centres that item: on phones the item width equals
                        // the container width, so the offset is 0.
                        val firstItem = middleItemCount - middleItemCount % itemCountForData
                        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            firstItem,
                            offsetPerItem
                        )
                    } else {
                        // Before layout the widths are not usable, so the scroll waits for the
                        // next layout change. The listener removes itself first, so it runs only
                        // once.
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Remove listener
                                v.removeOnLayoutChangeListener(this)
                                // Now the binding is laid out and we can safely scroll
                                val offsetPerItem = (measureContainerWidth(binding) - measureItemWidth(binding)) / 2
                                val middleItemCount = this@TopBigBannerSection.adapter.itemCount / 2
                                val firstItem = middleItemCount - middleItemCount % itemCountForData
                                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                                    firstItem,
                                    offsetPerItem
                                )
                            }
                        })
                    }
                }
            }
        } else {
            // Same images: the items are updated without scrolling, so the user's position is
            // kept.
            adapter.setItemsSilently(newItems)
        }
        // Runs for both branches; startAutoScroll cancels any previous timer itself.
        startAutoScroll(binding, binding.recyclerView)
    }

    /**
     * Requires more than one adapter item and TalkBack off. The old timer is cancelled but not
     * cleared here, because the set below replaces it.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun startAutoScroll(binding: BigBannerBinding, recyclerView: RecyclerView) {
        // Auto-scroll should only work when there is more than 1 item
        if (adapter.itemCount <= 1) {
            return
        }
        if (talkbackEnabled) {
            // Do not apply auto scrolling if talkbackEnabled
            return
        }
        // a safe cancel current timer
        timerRef.get()?.cancel()

        // A fresh Timer is made on each start. The first scroll comes after
        // AUTO_SCROLL_START_DELAY, then one every AUTO_SCROLL_INTERVAL at a fixed rate.
        Timer().apply {
            scheduleAtFixedRate(
                AutoScrollTask(
                    recyclerView,
                    this@TopBigBannerSection,
                    binding
                ),
                AUTO_SCROLL_START_DELAY,
                AUTO_SCROLL_INTERVAL
            )
            timerRef.set(this)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun stopAutoScroll() {
        // Safe to call when no timer exists; the reference is left null.
        timerRef.getAndSet(null)?.cancel()
    }

    /**
     * Three cases. With no response, the bound banners are kept, or the section is hidden if there
     * are none. With festival banner data, the section is shown and bindBanners may still hide it.
     * Without festival data, the stored data is cleared and the section hidden.
     */
    @VisibleForTesting @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: BigBannerBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        if (data?.homeScreenResponse == null) {
            // Keep the current view if banner data is already bound
            if (bannerData == null) {
                hide(binding)
            }
        } else {
            // Check if there is data to fill the section, otherwise hide it
            data.homeScreenResponse?.data?.festivalBanner?.data?.let {
                // Make the section visible again
                show(binding)
                bindBanners(binding, listener, data)
            } ?: run {
                // festivalBanner has no data so clean the data variable
                bannerData = null
                hide(binding)
            }
        }
    }

    override fun createTrackingParam(binding: BigBannerBinding): TrackingParam? {
        // Returns null when the adapter holds no items.
        return if (hasItems(binding)) AppTopTracking.BigBannerTracking.trackingParam else null
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun measureContainerWidth(binding: BigBannerBinding): Int {
        // Uses the display width rather than the RecyclerView's measured width, minus the
        // RecyclerView's horizontal padding.
        return binding.root.context.resources.displayMetrics.widthPixels -
            binding.recyclerView.paddingStart -
            binding.recyclerView.paddingEnd
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun measureItemWidth(binding: BigBannerBinding): Int {
        // Zero means not yet computed, so a zero result, such as a tablet with no child yet, is
        // retried on the next call. Tablet example: child width 600 with margins 20 and 20 gives
        // 600 + 20 = 620.
        if (itemWidth == 0) {
            itemWidth = if (binding.root.context.resources.getBoolean(R.bool.isTablet)) {
                binding.recyclerView.children.firstOrNull()?.let {
                    val marginStart = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                    val marginEnd = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                    it.layoutParams.width + ((marginStart + marginEnd) / 2)
                } ?: 0
            } else {
                // Use the container width instead
                measureContainerWidth(binding)
            }
        }
        return itemWidth
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: BigBannerBinding) {
        super.onBind(binding)
        // Horizontal and not reversed, so positive x offsets in scrollToPositionWithOffset and
        // smoothScrollBy move forward.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        binding.root.context.resources.let {
            // Configure sizes
            if (it.getBoolean(R.bool.isTablet)) {
                val width = it.getDimensionPixelOffset(R.dimen.top_big_banner_width)
                val height = it.getDimensionPixelOffset(R.dimen.top_big_banner_height)
                // Only tablets set a fixed banner size; on phones sizeSpec is left as the adapter
                // has it.
                adapter.sizeSpec = android.util.Size(width, height)
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // smoothScrollBy moves the list out of the idle state, so each auto-scroll cancels
                // the timer and a new one starts when the list settles. The next scroll therefore
                // comes AUTO_SCROLL_START_DELAY after that.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startAutoScroll(binding, recyclerView)
                } else {
                    stopAutoScroll()
                }
            }
        })
        // Configure layouts, will align the next item at the beginning if needed
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        talkbackEnabled = AccessibilityUtil.isTalkbackEnabled(binding.root.context)
        // TalkBack users get a list without looping, and startAutoScroll will not start a timer
        // for them.
        adapter.loopEnabled = !talkbackEnabled
    }

    /**
     * run is called on the Timer's background thread; it only posts work to the RecyclerView's
     * thread.
     */
    private class AutoScrollTask(
        private val recyclerView: RecyclerView,
        private val section: TopBigBannerSection,
        private val binding: BigBannerBinding
    ) : TimerTask() {

        private fun scrollByOffset(
            section: TopBigBannerSection,
            binding: BigBannerBinding,
            recyclerView: RecyclerView
        ) {
            // Scrolls by one measured item width, so the carousel moves forward by one banner.
            recyclerView.smoothScrollBy(
                section.measureItemWidth(binding),
                0
            )
        }

        override fun run() {
            // Smooth scroll must be called from UI thread
            recyclerView.post {
                // Scroll by one item
                scrollByOffset(section, binding, recyclerView)
            }
        }
    }

    /**
     * Turns a banner click into a ShowBanner navigation event; with a null listener the click does
     * nothing.
     */
    private class BannerItemClickListener(
        private val listener: TopAdapter.Listener?
    ) : BaseAdapter.ItemClickListener<TopBigBannerAdapterItem> {
        override fun onItemClick(item: TopBigBannerAdapterItem) {
            listener?.onEvent(
                NavigationAction.ShowBanner(
                    banner = item.banner
                )
            )
        }
    }

    companion object {
        /**
         * Values are in milliseconds, as the Timer scheduling expects.
         */
        internal const val AUTO_SCROLL_START_DELAY = 4000L
        // Same as start delay
        internal const val AUTO_SCROLL_INTERVAL = 4000L
    }
}
