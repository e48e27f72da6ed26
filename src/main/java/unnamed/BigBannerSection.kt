/*
 * Shows a horizontally paging carousel of big shop banners that moves itself forward every four
 * seconds. In subscribe, the item state flow is reduced to its shop part and handed to
 * BannerListCollector. The collector fills the shared adapter, wires banner clicks to web view
 * events and, once layout is done, jumps to a far-out start position and starts the timer. The
 * Timer kept in timerRef is shared by the scroll listener, the lifecycle hooks and the collector.
 * AutoScrollTask runs on the timer thread and posts each scroll back to the view.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.banners.big.BigBannerAdapterItem
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.ShopState
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BigBannerSection :
    TrackedItemView<BigBannerBinding>() {

    /**
     * One adapter instance is shared by bindEvents and the collector, so items set by the
     * collector appear in the RecyclerView that bindEvents attached it to.
     */
    internal val adapter: BigBannerAdapter = BigBannerAdapter()
    /**
     * Holds the running auto scroll Timer, or null when none is scheduled.
     */
    private val timerRef = AtomicReference<Timer?>()

    /**
     * A long click sets this to false and startTimer checks it; nothing in this class sets it back
     * to true, so auto scrolling then stays off.
     */
    private var autoScrollEnabled: Boolean = true

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: BigBannerBinding,
        eventTriggerListener: ItemAdapter.EventListener,
    ) = with(binding.recyclerView) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.layoutManager = layoutManager

        FlickMarginDecorator(
            context,
            spacing,
            spacing,
            R.dimen.spacing_small
        ).apply {
            setDynamicLeftRightMargin(ItemUtil.getHorizontalMarginForItemScreen(binding.root.context))
            addItemDecoration(this)
        }
        // Long-pressing a banner cancels the current timer and blocks every later restart, so the
        // carousel no longer moves on its own.
        this@BigBannerSection.adapter.itemLongClickListener = object : BaseAdapter.ItemLongClickListener<BigBannerAdapterItem> {
                override fun onItemLongClick(item: BigBannerAdapterItem) {
                    autoScrollEnabled = false
                    cancelTimer()
                }
            }
        this.adapter = this@BigBannerSection.adapter

        this.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dragging and settling, including the smooth scroll the timer itself starts,
                    // cancel the timer, and reaching idle starts a fresh one, so each automatic
                    // step comes four seconds after the previous movement stops.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        cancelTimer()
                    } else /** Scroll_state_idle */ {
                        startTimer(binding)
                    }
                }
            }
        )

        // After a scroll comes to rest the helper snaps to the nearest banner, which corrects any
        // drift left by the fixed-pixel automatic steps.
        PagerSnapHelper().attachToRecyclerView(this)
    }

    /**
     * The target element reads "shop:", then the screen's page name, then ".Open.ShopTop"; it is
     * rebuilt on each read and sent with banner clicks.
     */
    @get:VisibleForTesting
    internal val transitionTrackingParam: TrackingParam
        get() = transitionTrackingParam {
            this.targetElement = (
                "shop:" +
                    ItemFragmentViewModel.pageName +
                    ".Open.ShopTop"
            )
        }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun cancelTimer() {
        // Swapping in null before cancelling means a second call finds nothing and does nothing.
        timerRef.getAndSet(null)?.cancel()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onAttach(binding: BigBannerBinding) {
        super.onAttach(binding)
        cancelTimer()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onDetach(binding: BigBannerBinding) {
        super.onDetach(binding)
        startTimer(binding)
    }

    /**
     * timer for auto scrolling
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    @Suppress("MagicNumber")
    internal fun startTimer(binding: BigBannerBinding) {
        // The task gets only a weak reference, so a pending timer does not keep the RecyclerView
        // and its context from being freed.
        val recyclerView = WeakReference(binding.recyclerView)
        val context = recyclerView.get()?.context ?: return

        // With zero or one banner there is nothing to page to, and after a long click auto
        // scrolling is off, so no timer is started in either case.
        if (adapter.itemCount <= 1 || !autoScrollEnabled) {
            return
        }

        val padding = ItemUtil.getHorizontalMarginForItemScreen(context)
        // One step is the screen width less both side margins plus two extra-small spacings; for a
        // 1080 px screen, 48 px margins and 8 px spacing that is 1080 - 96 + 16 = 1000 px.
        val moveBy = Resources.getSystem().displayMetrics.widthPixels - padding * 2 +
            context.resources.getDimensionPixelSize(R.dimen.spacing_xsmall) * 2
        // Any earlier timer is cancelled first, so repeated calls from the idle listener and the
        // collector leave only one task scheduled.
        timerRef.get()?.cancel()
        Timer().apply {
            // The first run comes after four seconds and then every four seconds, on the Timer's
            // own background thread.
            scheduleAtFixedRate(
                AutoScrollTask(recyclerView, moveBy),
                4000,
                4000
            )
            timerRef.set(this)
        }
    }

    /**
     * scroll to banner position with some considerations
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun scrollToBannerPosition(
        context: Context,
        recyclerView: RecyclerView,
        bannerPosition: Int
    ) {
        // Places the target banner at an offset of the side margin less one extra-small spacing,
        // e.g. 48 - 8 = 40 px from the start. The cast relies on the LinearLayoutManager set in
        // bindEvents.
        val padding = ItemUtil.getHorizontalMarginForItemScreen(context)
        val xmallSpace = context.resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
        (recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(bannerPosition, padding - xmallSpace)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: BigBannerBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // The state flow passes through ifChanged on the shop part and is then narrowed to
        // ShopState; each value that reaches the collector rebuilds the banner list.
        subscriptionProvider.collectState { flow: Flow<ItemState> ->
            flow
                .ifChanged { it.shop }
                .mapToShopFlow()
                .collect(BannerListCollector(this, binding, eventTriggerListener))
        }
    }

    private fun Flow<ItemState>.mapToShopFlow(): Flow<ShopState> = BannerShopStateFlow(this)

    companion object {
        @DimenRes private val spacing = R.dimen.spacing_medium
    }
}

/**
 * Emits the shop part of every ItemState it receives, in order, and adds no filtering of its own.
 */
private class BannerShopStateFlow(private val flow: Flow<ItemState>) : Flow<ShopState> {
    override suspend fun collect(collector: FlowCollector<ShopState>) {
        flow.collect { collector.emit(it.shop) }
    }
}

/**
 * Turns each ShopState into adapter items, a click handler and a start position, all applied to
 * the section and binding it was built with.
 */
private class BannerListCollector(
    private val section: BigBannerSection,
    private val binding: BigBannerBinding,
    private val eventTriggerListener: ItemAdapter.EventListener,
) : FlowCollector<ShopState> {
    override suspend fun emit(value: ShopState) {
        updateBanners(value)
    }

    private suspend fun updateBanners(state: ShopState) {
        // A missing banner list leaves the adapter, the click handler and the scroll position as
        // they were.
        val banners = state.bigBannersData ?: return

        // Null entries are dropped before numbering, so indices have no gaps; a list like [a,
        // null, b] yields items 0 and 1.
        val bigBannerAdapterItems =
            banners.filterNotNull().mapIndexed { index, bigBannerData ->
                BigBannerAdapterItem(index, bigBannerData)
            }

        with(section.adapter) {
            setItems(bigBannerAdapterItems)
            // The listener is replaced on every emission and reads the banner from the clicked
            // item, so it needs no captured list.
            itemClickListener = object : BaseAdapter.ItemClickListener<BigBannerAdapterItem> {
                    override fun onItemClick(item: BigBannerAdapterItem) {
                        // Banners without a link ignore clicks. Linked ones open a web view with
                        // the fixed banner tracker value and the section's transition tracking
                        // parameter.
                        if (item.banner.linkUrl != null) {
                            eventTriggerListener.onEvent(
                                ItemScreenEvent.OpenWebView(
                                    navParam = WebViewNavigatorParam(
                                        item.banner.linkUrl,
                                        BIG_BANNER_TRACKER_PARAM
                                    ),
                                    linkHandlingMode = LinkHandlingMode.Item,
                                    nativeTrackingParams = section.transitionTrackingParam,
                                )
                            )
                        }
                    }
                }
        }

        binding.recyclerView.apply {
            val count = section.adapter.getItemCountForDataOnly()
            /** we are looking at banner position as the middle one of array banner so Long range
             * scrolling in any direction is achieved */
            val bannerPosition = count

            // With more than one banner, the jump and the timer start are posted so they run after
            // the new items are laid out; with three banners the jump target is 100 * 3 = 300.
            if (section.adapter.getItemCountForDataOnly() > 1) {
                post { scrollBannerAfterLayout(binding, section, bannerPosition) }
            }
        }
    }

    private fun scrollBannerAfterLayout(
        binding: BigBannerBinding,
        section: BigBannerSection,
        bannerPosition: Int
    ) {
        section.scrollToBannerPosition(
            binding.recyclerView.context,
            binding.recyclerView,
            100 * bannerPosition // Make sure we start at the middle of the list
        )
        // The timer starts only after the jump, so the first automatic step moves on from the
        // start position.
        section.startTimer(binding)
    }
}

/**
 * A [TimerTask] that auto scrolls the [RecyclerView] to the next section
 */
private class AutoScrollTask(
    private val recyclerView: WeakReference<RecyclerView>,
    private val moveBy: Int
) : TimerTask() {
    /**
     * Runs on the Timer thread, and view calls belong on the main thread, so the scroll is posted
     * to the RecyclerView; nothing happens once the view has been collected.
     */
    override fun run() {
        recyclerView.get()?.post { scrollRecyclerBy(recyclerView, moveBy) }
    }

    /**
     * The weak reference is read again because the view may be gone between posting and running.
     * The smooth scroll then passes through settling and idle, which restarts the timer through
     * the listener set in bindEvents.
     */
    private fun scrollRecyclerBy(recyclerView: WeakReference<RecyclerView>, moveBy: Int) {
        recyclerView.get()?.run {
            smoothScrollBy(moveBy, 0)
        }
    }
}

/**
 * A fixed tracking value passed with each banner's web view navigation.
 */
private const val BIG_BANNER_TRACKER_PARAM: String = "wi_ich_androidapp_itemshoptab_bigbanner"
