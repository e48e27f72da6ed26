/*
 * Binds a horizontal carousel of popular discovery items that can page itself one item at a time.
 * onBindView must run first, because it reads the tablet flag, builds the lateinit adapter,
 * registers the scroll listener and attaches the snap helper. bindWithListener then filters and
 * wraps the items, fills the adapter, jumps near the middle of the list and sets the layout
 * manager and adapter on the RecyclerView. One Timer, held in an AtomicReference, drives the auto
 * scroll. startAutoScroll replaces it, while stopAutoScroll, any scroll that is not idle and
 * onRecycle cancel it.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.discovery.Event
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

/**
 * Carousel of popular discovery content.
 * Starts at the middle of the list and, when not on a tablet, auto scrolls by one item.
 */
class AutoScrollCarouselHolder : BaseDiscoveryBinder<ItemDiscoveryPopularContentBinding>() {
    private lateinit var adapter: CarouselAdapter
    /**
     * Holds the one live timer: startAutoScroll cancels the old one and stores the new one, and
     * stopAutoScroll clears it.
     */
    private val autoScrollTimer = AtomicReference<Timer?>()
    var autoScrollEnabled: Boolean = false // false on tablets

    @get:IgnoreTestReportGenerated(reason = "It is UI related")
    private val ItemDiscoveryPopularContentBinding.itemWidth: Int
        get() {
            val context = root.context
            // With one item the step is the screen width minus the list's horizontal padding; with
            // more it is the image width plus spacing_medium on both sides.
            return if (adapter.itemCount == 1) {
                // if only 1 item, minus padding to get a perfect center width
                DeviceUtil.getScreenSize(context).x - recyclerView.paddingStart - recyclerView.paddingEnd
            } else {
                context.resources.getDimensionPixelOffset(R.dimen.popular_content_image_width) +
                        context.resources.getDimensionPixelOffset(R.dimen.spacing_medium) * 2
            }
        }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindWithListener(
        binding: ItemDiscoveryPopularContentBinding,
        data: DiscoveryContent?,
        listener: SectionCallbacks.Listener?
    ) {
        if (data !is DiscoveryContent.DiscoveryPopularContent) return
        val section = data.data
        val adapterItems =
            filterByFeature(section.items?.filterNotNull(), data.feature)?.map {
                DiscoveryContentAdapterItem(it)
            }
        // A null section list, or one that is empty after filtering, hides the whole holder.
        if (adapterItems.isNullOrEmpty()) {
            hideBinding(binding)
        } else {
            showBinding(binding)
            binding.populate(adapterItems)
            // Clicks open a web view for the item's URL plus its tracking parameter; items without
            // a URL do nothing.
            adapter.itemClickListener = object : BaseAdapter.ItemClickListener<DiscoveryContentAdapterItem> {
                override fun onItemClick(item: DiscoveryContentAdapterItem) {
                    item.data.url?.let {
                        listener?.onEvent(Event.OpenWebView(it, urlTrackingParam(it)))
                    }
                }
            }
            binding.title.text = section.title
            binding.recyclerView.run {
                layoutManager =
                    LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                // The label is needed because inside run the bare name adapter would mean
                // RecyclerView.adapter.
                adapter = this@AutoScrollCarouselHolder.adapter
            }
        }
    }

    /**
     * overwrite base function to make some initialization
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindView(binding: ItemDiscoveryPopularContentBinding) {
        super.onBindView(binding)
        // Auto scroll runs only on phones, and the adapter is built with the same flag.
        autoScrollEnabled = binding.root.resources.getBoolean(R.bool.isTablet).not()
        adapter = CarouselAdapter(autoScrollEnabled)
        if (autoScrollEnabled) {
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // A drag or fling cancels the timer and idle starts a new one. The timer's
                        // own smoothScrollBy also settles and returns to idle, so each step
                        // creates a fresh timer whose first tick is DELAY_SCROLL later.
                        RecyclerView.SCROLL_STATE_IDLE -> binding.startAutoScroll()
                        else -> stopAutoScroll()
                    }
                }
            })
        }
        // Attaches the snap helper only when no fling listener is set yet, so binding the view
        // again does not add a second one.
        if (binding.recyclerView.onFlingListener == null) {
            ReviewSnapHelper().attachToRecyclerView(binding.recyclerView)
        }
    }


    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onRecycle(binding: ItemDiscoveryPopularContentBinding) {
        // Stops the timer before recycling so no further scrolls are posted to a view that may be
        // reused.
        stopAutoScroll()
        super.onRecycle(binding)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindData(
        binding: ItemDiscoveryPopularContentBinding,
        data: DiscoveryContent?
    ) {
        super.onBindData(binding, data)
        if (data !is DiscoveryContent.DiscoveryPopularContent) return
        // startAutoScroll cancels any running timer, so starting here after populate has started
        // one still leaves only one timer running.
        if (adapter.itemCount > 0 && autoScrollEnabled) {
            binding.startAutoScroll()
        }
    }

    /**
     * Populate UI
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun ItemDiscoveryPopularContentBinding.populate(adapterItems: List<DiscoveryContentAdapterItem>) {
        adapter.setItems(adapterItems)
        recyclerView.setItemViewCacheSize(adapter.itemCount)
        val factor = adapter.getItemCountForDataOnly()
        // Posting delays the jump until after bindWithListener has set the layout manager; run
        // directly on a first bind, the cast in scrollToCenter would find none and not scroll.
        if (factor > 1) {
            recyclerView.post {
                scrollToCenter(factor)
            }
        }
        if (autoScrollEnabled) {
            startAutoScroll()
        }
    }

    /**
     * Jumps to the middle of the list, aligned to the start of a full set of data items
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun ItemDiscoveryPopularContentBinding.scrollToCenter(factor: Int) {
        val position = adapter.itemCount / 2
        // Rounds the midpoint down to a multiple of the data count, for example 300 items and
        // factor 7 give 150, minus 150 % 7 = 3, so position 147.
        val scrollTo = position - position % factor
        val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
        linearLayoutManager?.scrollToPositionWithOffset(scrollTo, 0)
    }

    /**
     * Scrolls by one item width every DELAY_SCROLL ms
     * Any running timer is cancelled and replaced by a new one
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun ItemDiscoveryPopularContentBinding.startAutoScroll() {
        // With zero or one item there is nothing to scroll to, so no timer is created.
        if (adapter.itemCount <= 1) return // skip scroll if only having 1 item in the list
        // The width is read once and captured by the task, so it holds until the next restart.
        val itemWidth = itemWidth
        this@AutoScrollCarouselHolder.autoScrollTimer.get()?.cancel() // safety to stop the old timer exist
        val autoScrollTimer = Timer()
        autoScrollTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the scroll is posted to run on the
                // view's thread.
                recyclerView.post {
                    recyclerView.smoothScrollBy(itemWidth, 0)
                }
            }
        }, DELAY_SCROLL, DELAY_SCROLL)
        this@AutoScrollCarouselHolder.autoScrollTimer.set(autoScrollTimer)
    }


    /**
     * Stop auto scroll, called when view is recycled or scrolling starts
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun stopAutoScroll() {
        // Clearing the reference while cancelling makes a second stop do nothing.
        this@AutoScrollCarouselHolder.autoScrollTimer.getAndSet(null)?.cancel()
    }

    companion object {
        /**
         * Used both as the first delay and as the period, in milliseconds.
         */
        private const val DELAY_SCROLL = 4000L
    }

}
