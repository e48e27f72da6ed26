/*
 * Binds a horizontally scrolling list of recommended items into a top-screen section, using the
 * home screen response's browsing-history recommendation data, and builds tracking parameters for
 * it. onBind must run first, because it attaches the adapter to g, inflates the see-all footer and
 * creates the scroll listener that bindRecommendItems later attaches again. bindItem either clears
 * the adapter and hides the section when the data is missing, or shows the content and binds up to
 * ITEM_LIMIT items. The adapter's current items are the shared state that the tracking and
 * hasItems methods read, so tracking reflects whatever was bound last.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.databinding.ItemSeeAllBinding
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.recyclerview.BrowsingHistoryRecommendItemAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RecommendSectionBinder :
    TrackableViewItem<ItemTopBrowsingHistoryRecommendBinding>() {

    /**
     * One adapter serves the binder for its whole lifetime, so its items persist across rebinds
     * and drive every tracking and visibility decision.
     */
    private val adapter: BrowsingHistoryRecommendItemAdapter = BrowsingHistoryRecommendItemAdapter()
    /**
     * Inflated in onBind with g as parent but not attached; it becomes the adapter's footer only
     * while g can scroll.
     */
    private lateinit var adapterSeeAllBinding: ItemSeeAllBinding
    /**
     * Assigned in onBind. onScrollableChanged removes it before adding it again, so repeated
     * scrollable callbacks do not register it twice.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: ItemTopBrowsingHistoryRecommendBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // A missing holder or response returns without touching visibility or adapter contents,
        // unlike the missing-data branch below.
        val homeScreenResponse = data?.homeScreenResponse ?: return
        homeScreenResponse.data
            ?.browsingHistoryRecommendItem?.data ?: run {
            // Clearing first makes hasItems false, so a hidden section produces no tracking param.
            adapter.clear()
            hide(binding)
            return
        }

        binding.showContent()
        binding.bindRecommendItems(listener, data)
    }

    override fun createTrackingParam(binding: ItemTopBrowsingHistoryRecommendBinding): TrackingParam? {
        // Returns null while the adapter is empty, for example after the section was hidden.
        if (!hasItems(binding)) return null
        return AppTopTracking.RecommendItemTracking(getItemIds(), getRtgs()).trackingParam
    }

    @VisibleForTesting
    fun getItemIds() = JsonArray().also {
        adapter.items.forEach { item ->
            it.add("${item.data.shopId}/${item.data.itemId}")
        }
    }

    @VisibleForTesting
    fun getRtgs(): JsonArray? {
        val rtgs = JsonArray()
        adapter.items.forEach { item ->
            item.data.rtg.takeIfNotNullOrEmpty {
                rtgs.add(it)
            }
        }
        return if (rtgs.isEmpty) null else rtgs
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: ItemTopBrowsingHistoryRecommendBinding) {
        super.onBind(binding)
        val context = binding.root.context
        binding.g.apply {
            // Horizontal and not reversed, so the last completely visible position in the scroll
            // listener is the rightmost item on screen.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@RecommendSectionBinder.adapter
        }

        adapterSeeAllBinding = ItemSeeAllBinding.inflate(LayoutInflater.from(context), binding.g, false)

        // Swap the header "see all" button for the footer one once the last item is fully visible
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // With 5 items, position 4 fully visible shows the footer text and hides i;
                    // any other position reverses both.
                    if (lastVisibleItemPosition == (adapter.itemCount - 1)) {
                        binding.i.visibility = View.INVISIBLE
                        adapterSeeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.i.visibility = View.VISIBLE
                        adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        binding.g.addOnScrollListener(scrollListener)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun ItemTopBrowsingHistoryRecommendBinding.bindRecommendItems(
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // Null entries are dropped before the emptiness check, so a list holding only nulls also
        // clears and hides the section.
        val recommendItems = data?.homeScreenResponse
            ?.data?.browsingHistoryRecommendItem?.data?.recommendItem?.filterNotNull()
            ?.takeIf { it.isNotEmpty() }
            ?: run {
                adapter.clear()
                hide(this)
                return
            }

        // Takes a prefix capped at ITEM_LIMIT: 45 items become positions 0 to 29, while 12 items
        // stay 12.
        recommendItems.subList(
            0, if (recommendItems.size > ITEM_LIMIT) ITEM_LIMIT else recommendItems.size
        ).map {
            BrowsingHistoryRecommendItemAdapterItem(it)
        }.also { topRecommendItems ->
            val title = data.homeScreenResponse?.data?.browsingHistoryRecommendItem?.data?.title
            // A null title leaves k's previous text unchanged.
            title?.let { k.text = it }
            // i and the footer send the same navigation event carrying the whole
            // browsingHistoryRecommendItem.
            i.onClick {
                data.homeScreenResponse?.data?.browsingHistoryRecommendItem?.let {
                    listener?.onEvent(NavigationAction.OpenBrowsingHistoryItem(it))
                }
            }

            adapterSeeAllBinding.root.onClick {
                data.homeScreenResponse?.data?.browsingHistoryRecommendItem?.let {
                    listener?.onEvent(NavigationAction.OpenBrowsingHistoryItem(it))
                }
            }

            adapter.itemClickListener = object :
                BaseAdapter.ItemClickListener<BrowsingHistoryRecommendItemAdapterItem> {
                override fun onItemClick(item: BrowsingHistoryRecommendItemAdapterItem) {
                    listener?.let {
                        // Entries with a null value are filtered out, so an item without rtg sends
                        // only rec_cid.
                        val additionalTrackerParams = mapOf(
                            "rec_rtg" to item.data.rtg?.let { rtg -> gsonArrayOf(rtg) },
                            "rec_cid" to gsonArrayOf("${item.data.shopId}/${item.data.itemId}")
                        ).filterValues { it != null } as Map<String, Any>
                        // The position is looked up at click time, so it follows the adapter's
                        // current ordering.
                        it.onEvent(
                            NavigationAction.OpenTrackedItem(
                                item = item.data,
                                referrer = TrackingUtil.createReferrer("top", "app_top"),
                                targetElement = "recommendItemInfo.Open",
                                adapterPosition = adapter.indexOf(item),
                                additionalTrackerParam = additionalTrackerParams
                            )
                        )
                    }
                }
            }

            g.listenScrollableChange(object : OnScrollableChangeListener {
                override fun onScrollableChanged(scrollable: Boolean) {
                    // i is made visible before branching, so the non-scrollable case always shows
                    // it; the scrollable case hides it again only when the footer text is already
                    // visible.
                    i.visibility = View.VISIBLE

                    if (scrollable) {
                        g.removeOnScrollListener(scrollListener)
                        g.addOnScrollListener(scrollListener)
                        adapter.setFooterView(adapterSeeAllBinding.root)
                        if (adapterSeeAllBinding.textView.visibility == View.VISIBLE)
                            i.visibility = View.INVISIBLE
                    } else {
                        g.removeOnScrollListener(scrollListener)
                        adapter.setFooterView(null)
                    }
                }
            })

            // Only replace the adapter items when they actually changed
            if (!adapter.items.toTypedArray().contentDeepEquals(topRecommendItems.toTypedArray())) {
                adapter.setItems(topRecommendItems)
            }
        }
    }

    /**
     * binding is unused; the result depends only on the adapter's item count.
     */
    fun hasItems(binding: ItemTopBrowsingHistoryRecommendBinding): Boolean = adapter.itemCount > 0

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun ItemTopBrowsingHistoryRecommendBinding.showContent() {
        show(this)
        // i starts invisible, and only the scrollable-change callback or the scroll listener make
        // it visible again.
        i.visibility = View.INVISIBLE
        e.visibility = View.GONE
        f.visibility = View.GONE
        d.visibility = View.GONE
        c.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Upper bound on displayed items, applied by taking a prefix in bindRecommendItems.
         */
        internal const val ITEM_LIMIT = 30
    }
}
