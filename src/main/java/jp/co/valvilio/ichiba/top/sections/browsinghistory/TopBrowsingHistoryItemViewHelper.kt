/*
 * Drives the browsing-history section of the top screen. bindData chooses between loading,
 * maintenance, error and content states from the response held in TopFragmentInfoHolder, and
 * showItems fills the shared adapter with at most MAX_ITEMS items. onBindView must run before
 * showItems, because it sets up the horizontal layout, inflates the see-all footer and creates the
 * scroll listener that showItems later registers again. lastResponse keeps the last good response,
 * so a later bind that has no response leaves the current content in place. A see-all button in
 * the header and a footer inside the list both open the full history, and scrolling decides which
 * of the two is visible.
 */
package jp.co.valvilio.ichiba.top.sections.browsinghistory

import jp.co.valvilio.ichiba.top.sections.setOnScrollableChangeListener
import jp.co.valvilio.ichiba.top.sections.onScrollableChangeListener
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistoryItemBinding
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistorySeeAllBinding
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter.EventTriggerListener
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import kotlin.math.min

class TopBrowsingHistoryItemViewHelper : BaseViewHelper<ItemTopBrowsingHistoryItemBinding>() {

    /**
     * One adapter lives for the whole helper, so its item count outlasts rebinds and is what
     * hasItems and trackAppear check.
     */
    private val adapter = TopBrowsingHistoryItemAdapter()
    private lateinit var seeAllBinding: ItemTopBrowsingHistorySeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Stays null until a non-empty list is shown, and is cleared again on an error or an empty
     * result.
     */
    private var lastResponse: BrowsingHistoryItemListResponse? = null

    /**
     * Only the content state removes panes with GONE; the other states use INVISIBLE, so those
     * panes keep their space.
     */
    private fun showContent(binding: ItemTopBrowsingHistoryItemBinding) {
        show(binding)
        with(binding) {
            seeAllButton.visibility = View.VISIBLE
            loadingContainer.visibility = View.GONE
            maintenanceContainer.visibility = View.GONE
            errorContainer.visibility = View.GONE
            detailContainer.visibility = View.VISIBLE
        }
    }

    private fun showMaintenance(binding: ItemTopBrowsingHistoryItemBinding) {
        show(binding)
        binding.apply {
            seeAllButton.visibility = View.INVISIBLE
            loadingContainer.visibility = View.INVISIBLE
            maintenanceContainer.visibility = View.VISIBLE
            errorContainer.visibility = View.INVISIBLE
            detailContainer.visibility = View.INVISIBLE
        }
    }

    private fun showEmpty(binding: ItemTopBrowsingHistoryItemBinding) {
        show(binding)
        // The loading pane appears only while the adapter is empty; if items are already shown,
        // the list stays untouched.
        if (!hasItems(binding)) {
            adapter.setFooter(null)
            with(binding) {
                seeAllButton.visibility = View.INVISIBLE
                loadingContainer.visibility = View.VISIBLE
                maintenanceContainer.visibility = View.INVISIBLE
                errorContainer.visibility = View.INVISIBLE
                detailContainer.visibility = View.INVISIBLE
            }
        }
    }

    private fun showError(binding: ItemTopBrowsingHistoryItemBinding, listener: EventTriggerListener?) {
        show(binding)
        with(binding) {
            seeAllButton.visibility = View.INVISIBLE
            loadingContainer.visibility = View.INVISIBLE
            maintenanceContainer.visibility = View.INVISIBLE
            errorContainer.visibility = View.VISIBLE
            detailContainer.visibility = View.INVISIBLE
            // Reload is forwarded as Event.Reload; with a null listener the tap does nothing.
            reloadButton.setOnClickListener { view ->
                listener?.onEvent(Event.Reload())
            }
        }
    }

    override fun bindData(
        binding: ItemTopBrowsingHistoryItemBinding,
        listener: EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val response = data?.browsingHistoryItemResponse?.data
        val error = response?.getError()

        when {
            // If no response has arrived yet, loading is shown only when nothing valid was
            // displayed before.
            data?.browsingHistoryItemResponse == null -> {
                if (lastResponse == null) {
                    showEmpty(binding)
                }
            }
            error != null -> {
                // Clearing lastResponse here means a later bind with no response falls back to the
                // loading state.
                lastResponse = null
                if (error.isMaintenance()) {
                    showMaintenance(binding)
                } else {
                    showError(binding, listener)
                }
            }
            else -> {
                // The content state is applied first. showItems may then hide the whole section if
                // the list turns out to be empty.
                showContent(binding)
                showItems(binding, listener, data)
            }
        }
    }

    override fun trackAppear(binding: ItemTopBrowsingHistoryItemBinding, ratTracker: RatTracker?): Boolean {
        // Appearance is tracked only when the adapter holds items, and the return value tells the
        // caller whether tracking happened.
        return if (!hasItems(binding)) {
            false
        } else {
            ratTracker?.track(TopAppearTrackerParam.BrowsingHistory.param)
            true
        }
    }

    fun hasItems(binding: ItemTopBrowsingHistoryItemBinding): Boolean = adapter.itemCount > 0

    override fun onBindView(binding: ItemTopBrowsingHistoryItemBinding) {
        super.onBindView(binding)

        val context = binding.root.context
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // The footer takes its layout params from the RecyclerView but is not attached to it
        // (false); it is only added later through setFooter.
        seeAllBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_top_browsing_history_see_all, binding.recyclerView, false
        )
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 5 items the last index is 4. When position 4 is fully visible, the footer
                // text shows and the header button hides. At any other scroll position the two
                // swap back.
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    // Once the last item is fully visible, the footer replaces the header's see-all button
                    if ((recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                        seeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.seeAllButton.visibility = View.VISIBLE
                        seeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    private fun showItems(
        binding: ItemTopBrowsingHistoryItemBinding,
        listener: EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val response = data?.browsingHistoryItemResponse?.data
        // Keeps the first MAX_ITEMS entries, so 45 items become 30 and 12 stay 12. toMutableList
        // copies the subList view.
        val items = response?.getItems()?.let { list -> list.subList(0, min(list.size, MAX_ITEMS)) }?.toMutableList()

        // A missing or empty list clears the adapter and hides the whole section.
        if (response == null || items.isNullOrEmpty()) {
            lastResponse = null
            adapter.clearItems()
            hide(binding)
        } else {
            lastResponse = response
            binding.seeAllButton.setOnClickListener { view -> onBrowsingHistoryClick(listener, view) }
            seeAllBinding.root.setOnClickListener { view -> onSeeAllClick(listener, view) }

            // The click listener is replaced on every call, and the position comes from
            // indexOfItem when the click happens.
            adapter.clickListener = object : BaseAdapter.ItemClickListener<BrowsingHistoryItem> {
                override fun onItemClick(item: BrowsingHistoryItem) {
                    listener?.onEvent(
                        Event.OpenItemScreen(
                            item,
                            "top:app_top", "ashiato:top_item.Open",
                            adapter.indexOfItem(item)
                        )
                    )
                }
            }
            // Whenever scrollability changes, the header button is made visible first. If the list
            // can scroll, the scroll listener is removed and added again so only one copy is
            // registered, the footer is attached, and the header button is hidden again if the
            // footer text is already showing. If the list cannot scroll, the listener and the
            // footer are both removed.
            binding.recyclerView.onScrollableChangeListener = object : OnScrollableChangeListener {
                override fun onScrollableChanged(scrollable: Boolean) {
                    binding.seeAllButton.visibility = View.VISIBLE
                    if (scrollable) {
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        binding.recyclerView.addOnScrollListener(scrollListener)
                        adapter.setFooter(seeAllBinding.root)
                        if (seeAllBinding.textView.visibility == View.VISIBLE) {
                            binding.seeAllButton.visibility = View.INVISIBLE
                        }
                    } else {
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        adapter.setFooter(null)
                    }
                }
            }
            // The lists are compared element by element with equals, so an identical list does not
            // reset the adapter.
            if (!adapter.items.toTypedArray().contentEquals(items.toTypedArray())) {
                adapter.setItems(ArrayList(items))
            }
        }
    }

    companion object {
        /**
         * Upper limit on the number of items passed to the adapter.
         */
        const val MAX_ITEMS = 30

        /**
         * The header button and the footer send the same navigation event.
         */
        private fun onBrowsingHistoryClick(listener: EventTriggerListener?, view: View) {
            listener?.onEvent(Event.NavigateToBrowsingHistoryItem())
        }

        private fun onSeeAllClick(listener: EventTriggerListener?, view: View) {
            listener?.onEvent(Event.NavigateToBrowsingHistoryItem())
        }
    }
}
