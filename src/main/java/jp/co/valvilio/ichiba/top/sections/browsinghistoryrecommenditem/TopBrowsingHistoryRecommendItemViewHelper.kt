/*
 * Drives the top-screen section that shows recommended items from the home screen response in a
 * horizontal carousel capped at 30 entries. bindData picks a state. With no response, it shows the
 * empty placeholder, but only if nothing was loaded before. A response without the recommend
 * section hides the block. Otherwise bindData shows the detail view and runs initDetail, which
 * fills the adapter and wires the click events. initDetail uses the lateinit footer binding and
 * scroll listener created in onBindView, so onBindView has to run first. The header see-all button
 * and the footer see-all text take turns being visible as the carousel scrolls.
 */
package jp.co.valvilio.ichiba.top.sections.browsinghistoryrecommenditem

import jp.co.valvilio.ichiba.top.sections.setOnScrollableChangeListener
import jp.co.valvilio.ichiba.top.sections.onScrollableChangeListener
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistoryRecommendItemBinding
import jp.co.valvilio.android.databinding.ItemTopRecommendItemSeeAllBinding
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.Data
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItem
import jp.co.valvilio.ichiba.bff.home.getRecommendItem
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class TopBrowsingHistoryRecommendItemViewHelper : BaseViewHelper<ItemTopBrowsingHistoryRecommendItemBinding>() {
    /**
     * One adapter is kept for the life of the helper, so its items survive between binds;
     * showEmpty and hasItems depend on that.
     */
    val adapter = TopBrowsingHistoryRecommendItemAdapter()
    /**
     * Non-null only after initDetail has accepted data, and reset to null whenever the section is
     * hidden. bindData checks it to decide whether a missing response should show the placeholder.
     */
    private var recommendData: Data? = null
    /**
     * Copied from the accepted data and sent with the appear-tracking event.
     */
    private var trackingTag: String? = null
    private lateinit var adapterSeeAllBinding: ItemTopRecommendItemSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    override fun bindData(
            binding: ItemTopBrowsingHistoryRecommendItemBinding,
            listener: TopAdapter.EventTriggerListener?,
            topInfoHolder: TopFragmentInfoHolder?
    ) {
        // When the response is missing but data was shown before, the current view is left as it
        // is.
        if (topInfoHolder?.homeScreenResponse == null) {
            if (recommendData == null) {
                showEmpty(binding)
            }
        } else {
            val homeScreenResponse = topInfoHolder.homeScreenResponse.data
            val data = homeScreenResponse?.run {
                this.getRecommendItem()?.data
            }
            // The response exists but has no recommend section, so the block is hidden.
            if (data == null) {
                recommendData = null
                hide(binding)
            } else {
                showLoading(binding)
                initDetail(binding, listener, topInfoHolder)
            }
        }
    }

    override fun trackAppear(
            binding: ItemTopBrowsingHistoryRecommendItemBinding,
            ratTracker: RatTracker?
    ): Boolean {
        // With an empty adapter nothing is tracked and the method returns false.
        if (!hasItems(binding)) return false
        ratTracker?.track(TopAppearTrackerParam.RecommendItem(buildItemIds(), trackingTag).param)
        return true
    }

    fun buildItemIds(): JsonArray {
        val array = JsonArray()
        // Each entry is "shopId/itemId" in adapter order; for example, shopId 12 and itemId 345
        // give "12/345".
        adapter.items.map { "${it.shopId}/${it.itemId}" }
                .forEach { array.add(it) }
        return array
    }

    override fun onBindView(binding: ItemTopBrowsingHistoryRecommendItemBinding) {
        super.onBindView(binding)
        val context = binding.root.context
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@TopBrowsingHistoryRecommendItemViewHelper.adapter
        }
        // The footer is inflated once, with the RecyclerView passed only for layout params;
        // setFooter attaches it later, when the list can scroll.
        adapterSeeAllBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_top_recommend_item_see_all,
                binding.recyclerView,
                false
        )
        // When the last fully visible position equals itemCount - 1, the footer text is shown and
        // the header button hidden; for example, with itemCount 6, position 5 must be fully
        // visible. Any other position shows the header button and hides the footer text.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastCompletelyVisibleItemPosition == adapter.itemCount - 1) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                        adapterSeeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.seeAllButton.visibility = View.VISIBLE
                        adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    private fun initDetail(
            binding: ItemTopBrowsingHistoryRecommendItemBinding,
            listener: TopAdapter.EventTriggerListener?,
            topInfoHolder: TopFragmentInfoHolder
    ) {
        val homeScreenResponse = topInfoHolder?.homeScreenResponse?.data
        val recommendItem = homeScreenResponse?.run {
            this.getRecommendItem()
        }
        val data = recommendItem?.data
        // Null entries are dropped, and a list that is empty after filtering counts as no data.
        val actualData = data?.recommendItem?.filterNotNull()
        if (data == null || actualData == null || actualData.isEmpty()) {
            recommendData = null
            // Clearing the adapter makes hasItems false, so trackAppear stops reporting stale
            // items.
            adapter.clearItems()
            hide(binding)
            return
        }
        recommendData = data
        trackingTag = recommendData?.trackingTag
        // The title is only replaced when the response provides one; otherwise the previous text
        // stays.
        recommendData?.title?.let { binding.title.text = it }
        // The header button and the footer lead to the same screen-open event.
        binding.seeAllButton.setOnClickListener { onHeaderClick(topInfoHolder, listener, it) }
        adapterSeeAllBinding.root.setOnClickListener { onSeeAllClick(topInfoHolder, listener, it) }
        adapter.clickListener = object : BaseAdapter.ItemClickListener<RecommendItem> {
            override fun onItemClick(item: RecommendItem) {
                listener?.onEvent(
                        Event.OpenItemScreen(
                                item,
                                referrer = "top:app_top",
                                targetElement = "recommendItemInfo.Open",
                                adapterPosition = adapter.indexOfItem(item),
                                additionalTrackerParam = recommendItem?.data?.trackingTag?.let { "rtg" to it }
                        )
                )
            }
        }
        // The footer and scroll listener are attached only while the list can scroll, so a short
        // list never shows the footer.
        binding.recyclerView.onScrollableChangeListener = object : OnScrollableChangeListener {
            override fun onScrollableChanged(scrollable: Boolean) {
                binding.seeAllButton.visibility = View.VISIBLE
                if (scrollable) {
                    // Removing before adding keeps repeated scrollable callbacks from registering
                    // the same listener more than once.
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    binding.recyclerView.addOnScrollListener(scrollListener)
                    adapter.setFooter(adapterSeeAllBinding.root)
                    // Visible footer text means the end has been reached, so the header button is
                    // hidden to avoid showing both at once.
                    if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                    }
                } else {
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    adapter.setFooter(null)
                }
            }
        }

        val items = adapter.items
        // Takes at most RECOMMEND_ITEMS_MAX_COUNT entries: 45 items keep the first 30, while 12
        // items keep all 12.
        val newItems = actualData.subList(0, if (actualData.size > RECOMMEND_ITEMS_MAX_COUNT) RECOMMEND_ITEMS_MAX_COUNT else actualData.size)

        // if the list of items isn't changed, not set items to adapter
        if (!items.toTypedArray().contentEquals(newItems.toTypedArray())) {
            // The adapter receives its own ArrayList copy rather than the response's list.
            adapter.setItems(ArrayList(newItems))
        }
    }

    fun hasItems(binding: ItemTopBrowsingHistoryRecommendItemBinding): Boolean {
        return adapter.itemCount > 0
    }

    private fun onHeaderClick(topInfoHolder: TopFragmentInfoHolder?, listener: TopAdapter.EventTriggerListener?, view: View?) {
        // The recommend section is read from the holder at click time, so the event carries the
        // latest response.
        val recommendItem = topInfoHolder?.homeScreenResponse?.data?.let { it.getRecommendItem() }
        recommendItem?.also {
            listener?.onEvent(Event.OpenBrowsingHistoryRecommendItemScreen(it))
        }
    }

    private fun onSeeAllClick(topInfoHolder: TopFragmentInfoHolder?, listener: TopAdapter.EventTriggerListener?, view: View?) {
        val recommendItem = topInfoHolder?.homeScreenResponse?.data?.let { it.getRecommendItem() }
        recommendItem?.also {
            listener?.onEvent(Event.OpenBrowsingHistoryRecommendItemScreen(it))
        }
    }

    /**
     * Shows the detail container and hides the loading, maintenance and error containers. The
     * see-all button starts invisible until the scrollable callback reveals it.
     */
    fun showLoading(binding: ItemTopBrowsingHistoryRecommendItemBinding) {
        show(binding)
        binding.loadingContainer.visibility = View.GONE
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.detailContainer.visibility = View.VISIBLE
    }

    /**
     * If the adapter already has items, only show() is applied, so the existing carousel stays
     * visible.
     */
    fun showEmpty(binding: ItemTopBrowsingHistoryRecommendItemBinding) {
        show(binding)
        if (hasItems(binding)) {
            return
        }
        // Otherwise the footer is removed and only the loading container stays visible.
        adapter.setFooter(null)
        binding.loadingContainer.visibility = View.VISIBLE
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.detailContainer.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * Upper bound on how many recommend items go into the carousel.
         */
        private const val RECOMMEND_ITEMS_MAX_COUNT = 30
    }
}
