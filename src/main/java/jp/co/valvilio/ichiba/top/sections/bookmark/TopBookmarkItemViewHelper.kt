/*
 * Runs the top-screen bookmark section. bindData reads the bookmark response from
 * TopFragmentInfoHolder and picks one of four states: no data, maintenance, error or content. Each
 * state toggles the same group of child views. onBindView has to run first, because it sets up the
 * horizontal list, attaches the shared TopBookmarkItemAdapter, inflates the see-all footer and
 * builds scrollListener, and initDetail and the scrollable-change callback all rely on these. When
 * the list can scroll, the header see-all button and the footer's text swap visibility, depending
 * on whether the last adapter position is fully visible.
 */
package jp.co.valvilio.ichiba.top.sections.bookmark

import jp.co.valvilio.ichiba.top.sections.setOnScrollableChangeListener
import jp.co.valvilio.ichiba.top.sections.onScrollableChangeListener
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBookmarkItemBinding
import jp.co.valvilio.android.databinding.ItemTopBookmarkItemSeeAllBinding
import jp.co.valvilio.ichiba.bff.bookmark.item.get.Data
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 *  This is the Section View Helper for Bookmark Item section
 *
 *  It's responsible for showing each of the different states this section can be in
 *  1. Data is available & not empty
 *  2. Data is empty
 *  3. Data uncalled error
 *  4. Data is maintenance
 */
class TopBookmarkItemViewHelper :
    BaseViewHelper<ItemTopBookmarkItemBinding>() {

    /**
     * Holds the last non-null bookmark data, or null when nothing has loaded or the last response
     * carried no list. bindData checks it to decide whether a missing response should replace the
     * current views.
     */
    private var bookmarkListData: Data? = null
    /**
     * Set in onBindView; initDetail and the scroll callbacks read it, so they must not run before
     * onBindView.
     */
    private lateinit var adapterSeeAllBinding: ItemTopBookmarkItemSeeAllBinding
    /**
     * Created and added in onBindView, then added or removed again whenever the list's
     * scrollability changes.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * A single adapter instance is reused across every bind of this helper.
     */
    private val adapter = TopBookmarkItemAdapter()

    override fun bindData(
        binding: ItemTopBookmarkItemBinding,
        eventListener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        /**
         * Bookmark Item Response
         * no response             -> showNoData
         * no data & maintenance   -> showMaintenance
         * no data & other         -> showError
         * data                    -> showContent
         */
        when {
            // With no response at all, content already shown stays as it is; the no-data view
            // appears only if nothing was ever loaded.
            data?.bookmarkItemResponse == null -> {
                /**
                 * Show no data view when nothing has been loaded yet
                 */
                if (bookmarkListData == null) {
                    showNoData(binding)
                }
            }

            // A response arrived but holds no list, so the stored data is cleared before choosing
            // maintenance or error.
            data.bookmarkItemResponse.data?.bookmarkListInfo?.data == null -> {
                /**
                 * Response has no bookmark data
                 */
                bookmarkListData = null
                // The comparison with true sends a null error, or a null result from
                // isMaintenance, to the error view.
                if (data.bookmarkItemResponse.data?.bookmarkListInfo?.error?.isMaintenance() == true) {
                    showMaintenance(binding)
                } else {
                    showError(binding, eventListener)
                }
            }

            else -> {
                // showContent runs before initDetail, which may still hide the whole section if
                // the list is empty once nulls are removed.
                showContent(binding)
                initDetail(binding, eventListener, data)
            }
        }
    }

    override fun onBindView(binding: ItemTopBookmarkItemBinding) {
        super.onBindView(binding)
        val context = binding.root.context
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerView.adapter = adapter

        // This is binding for seeAll footer view
        adapterSeeAllBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_top_bookmark_item_see_all,
            binding.recyclerView,
            false
        )

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager
                if (linearLayoutManager is LinearLayoutManager) {
                    /**
                     * Hide seeAll button if footer becomes fully visible
                     */
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        binding.seeAll.visibility = View.INVISIBLE
                        adapterSeeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.seeAll.visibility = View.VISIBLE
                        adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun trackAppear(binding: ItemTopBookmarkItemBinding, ratTracker: RatTracker?): Boolean {
        // Tracks only when the adapter has rows, and returns true even if ratTracker is null.
        if (!hasItems(binding)) return false

        ratTracker?.track(
            TopAppearTrackerParam.Bookmark
                .param
        )

        return true
    }

    private fun initDetail(
        binding: ItemTopBookmarkItemBinding,
        eventListener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val bookmarkListData = data?.bookmarkItemResponse?.data?.bookmarkListInfo?.data
        // Null entries are dropped, and a list that ends up empty counts the same as having no
        // data.
        val asList = bookmarkListData?.bookmarkList?.filterNotNull()
        if (bookmarkListData == null ||
            asList.isNullOrEmpty()
        ) {
            // With no usable items, the stored data and the adapter are cleared and the whole
            // section is hidden.
            this.bookmarkListData = null
            adapter.clearItems()
            hide(binding)
            return
        }
        bookmarkListData.let {
            // Kept so that a later bind without a response leaves this content in place.
            this.bookmarkListData = it
        }

        // The listeners are set again on every bind, so they always use the latest eventListener.
        binding.seeAll.setOnClickListener {
                eventListener?.onEvent(Event.NavigateToBookmarkItem())
            }

        /**
         * The footer shown at the end of the list also opens the bookmark list
         */
        adapterSeeAllBinding.root.setOnClickListener {
            eventListener?.onEvent(Event.NavigateToBookmarkItem())
        }

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<ItemBookmark> {
            override fun onItemClick(itemBookmark: ItemBookmark) {
                // The position is looked up from the adapter when the tap happens, not when the
                // item was bound.
                eventListener?.onEvent(
                    Event.OpenBookmarkItem(
                        itemBookmark = itemBookmark,
                        referrer = "top:app_top",
                        targetElement = "bookmark:top_item.Open",
                        adapterPosition = adapter.indexOfItem(itemBookmark)
                    )
                )
            }
        })

        /**
         * Footer and scroll handling depend on whether the list can scroll
         */
        binding.recyclerView.onScrollableChangeListener = object :
                jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener {
                override fun onScrollableChanged(isScrollable: Boolean) {
                    // The button is made visible first, then hidden again below if the footer text
                    // is already visible.
                    binding.seeAll.isVisible = true
                    if (isScrollable) {
                        binding.recyclerView.addOnScrollListener(scrollListener)
                        /**
                         * When the list is scrollable ->
                         * it will add footer to recyclerView and hide see all button while the footer text is visible
                         */
                        adapter.setFooter(adapterSeeAllBinding.root)
                        if (adapterSeeAllBinding.textView.isVisible) {
                            binding.seeAll.visibility = View.INVISIBLE
                        }
                    } else {
                        // When the list cannot scroll, there is no scroll tracking and no footer,
                        // so the header button stays the only see-all entry.
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        /**
                         * When the list isn't scrollable ->
                         * it will remove footer and keep see all button
                         */
                        adapter.setFooter(null)
                    }
                }
            }

        // The arrays are compared element by element with equals, so setItems runs only when the
        // bookmarks actually changed; the adapter gets its own ArrayList copy.
        val oldList = adapter.getItems().toTypedArray()
        val newList = asList.toTypedArray()

        if (!oldList.contentEquals(newList)) {
            adapter.setItems(ArrayList(asList))
        }
    }

    /**
     * This state hides the other panels with GONE, while the no-data, error and maintenance states
     * use INVISIBLE.
     */
    fun showContent(binding: ItemTopBookmarkItemBinding) {
        show(binding)
        binding.seeAll.visibility = View.VISIBLE
        binding.noDataView.visibility = View.GONE
        binding.maintenanceView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.itemsView.visibility = View.VISIBLE
    }

    fun showError(binding: ItemTopBookmarkItemBinding, eventListener: TopAdapter.EventTriggerListener?) {
        show(binding)
        binding.seeAll.visibility = View.INVISIBLE
        binding.noDataView.visibility = View.INVISIBLE
        binding.maintenanceView.visibility = View.INVISIBLE
        binding.errorView.visibility = View.VISIBLE
        binding.itemsView.visibility = View.INVISIBLE
        // The reload listener is set again each time the error state is shown, using the current
        // eventListener.
        binding.reloadButton.setOnClickListener {
            eventListener?.onEvent(Event.Reload())
        }
    }

    private fun showNoData(binding: ItemTopBookmarkItemBinding) {
        show(binding)
        // When the adapter already has rows, the section is made visible but its current views are
        // left unchanged.
        if (hasItems(binding)) {
            return
        }
        // The footer is removed so the empty state shows no see-all footer.
        adapter.setFooter(null)
        binding.seeAll.visibility = View.INVISIBLE
        binding.noDataView.visibility = View.VISIBLE
        binding.maintenanceView.visibility = View.INVISIBLE
        binding.errorView.visibility = View.INVISIBLE
        binding.itemsView.visibility = View.INVISIBLE
    }

    private fun showMaintenance(binding: ItemTopBookmarkItemBinding) {
        show(binding)
        binding.seeAll.visibility = View.INVISIBLE
        binding.noDataView.visibility = View.INVISIBLE
        binding.maintenanceView.visibility = View.VISIBLE
        binding.errorView.visibility = View.INVISIBLE
        binding.itemsView.visibility = View.INVISIBLE
    }

    /**
     * The answer comes from the adapter's row count, not from bookmarkListData.
     */
    fun hasItems(binding: ItemTopBookmarkItemBinding): Boolean {
        return adapter.itemCount > 0
    }
}
