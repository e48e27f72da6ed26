/*
 * Shows the reviews of one item as a paged list whose header carries the item's image, name,
 * price, shipping flag and rating summary. onCreate gets the view model, passes it the activity
 * intent and registers it for broadcasts. onViewCreated wires the adapter, the sort and filter
 * buttons, and LiveData observers. fetchReviews asks the view model for more reviews when the
 * fragment resumes with no rows, when scrolling nears the end, on retry and when connectivity
 * returns. Results come back through LiveData to bindHeader and onListChanged, and errors come
 * back through a callback to onLoadError.
 */
package jp.co.valvilio.ichiba.review.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataImages
import com.valvilio.ecma.openapi.ichiba.models.ReviewListResponse
import io.reactivex.functions.Consumer
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentReviewItemBinding
import unnamed.ItemReviewItemHeaderBinding
import unnamed.ItemReviewItemNoItemBinding
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.api.common.utils.NumberUtils
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataReviews
import jp.co.valvilio.ichiba.bff.review.itemReviewAverage
import jp.co.valvilio.ichiba.bff.review.getSummary
import jp.co.valvilio.ichiba.bff.review.type.ReviewSort
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.review.ReviewItemInfo
import jp.co.valvilio.ichiba.review.ReviewSubFragment
import jp.co.valvilio.ichiba.review.item.recyclerview.ReviewItemAdapter
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.ichiba.widget.button.FilterButton
import jp.co.valvilio.ichiba.widget.button.SortButton
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop
import jp.co.valvilio.ichiba.common.core.CoreActivity

class ReviewItemFragment : ReviewSubFragment() {
    /**
     * Read in onCreate, so setupViews must have injected it by then, or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Set in onCreateView, so anything that touches it before then throws.
     */
    private lateinit var binding: FragmentReviewItemBinding

    private lateinit var viewModel: ReviewItemFragmentViewModel

    /**
     * Its root becomes the adapter's header row, and bindHeader and bindItemInfo write straight
     * into its views.
     */
    private lateinit var headerBinding: ItemReviewItemHeaderBinding

    /**
     * Its root becomes the adapter footer in the empty state and is removed again by showContent.
     */
    private lateinit var noItemBinding: ItemReviewItemNoItemBinding

    /**
     * Belongs to the fragment instance, so its rows can stay in place when the view is rebuilt;
     * onResume and several checks read getDataCount from it.
     */
    private val adapter = ReviewItemAdapter()

    // Loads more reviews once the last visible item gets close to the end of the list.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // With no rows at all, the layout manager has nothing to measure, so scrolling loads
            // nothing.
            if (adapter.itemCount < 1) {
                return
            }
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            // With the threshold of 2 and 20 items, last visible position 18 gives 20, which is
            // not above 20; position 19 gives 21, so the load starts only once the final row is on
            // screen.
            if (lastVisiblePosition + HISTORY_LOADING_THRESHOLD > layoutManager.itemCount) {
                fetchReviews()
            }
        }
    }

    override fun setupViews() {
        super.setupViews()

        SingletonComponentFactory.getSubcomponent()
            .reviewComponent()
            .injectItemFragment(this)
    }

    /**
     * The back press is consumed only when hasSelection, that is the list's scrollToTop, returns
     * true.
     */
    override fun handleBackPressed(): Boolean {
        return hasSelection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ReviewItemFragmentViewModel::class.java).also {
                it.handleIntent(requireActivity().intent)
            }
        // Added here and removed in onDestroy, so the view model hears broadcasts for the
        // fragment's whole life, not just while it is resumed.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both extra layouts are inflated unattached because the adapter, not the container,
        // places them as header and footer.
        headerBinding = ItemReviewItemHeaderBinding.inflate(inflater, container, false)
        noItemBinding = ItemReviewItemNoItemBinding.inflate(inflater, container, false)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_review_item,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so repeated pause and resume cycles never register the
        // listener twice.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPage()
        // Loads only when no review rows are held, so coming back to the screen keeps the current
        // list instead of reloading it.
        if (adapter.getDataCount() == 0) {
            fetchReviews()
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setHeader(headerBinding.root)
        adapter.mediaClickListener = object : ReviewItemAdapter.ReviewMediaClickListener {
            override fun onMediaClick(data: ReviewListInfoDataImages) {
                viewModel.showMediaPreview(this@ReviewItemFragment, data)
            }
        }
        binding.filterButton.setOnClickListener(::onFilterClicked)
        binding.sortButton.let {
            it.currentOption = viewModel.getCurrentSortOption()
            it.defaultOption = viewModel.getDefaultSortOption()
            it.options = viewModel.getSortOptions()
            it.clickListener = object : SortButton.SortClickListener {
                override fun consumeClick(): Boolean {
                    // Same guard as onFilterClicked: with no rows and no active filter, it shows
                    // the snackbar and returns true; otherwise it returns false.
                    return if (adapter.getDataCount() == 0 && viewModel.getFilterChanged().value != true) {
                        getFragmentActivity<CoreActivity>()?.showSnackBarRes(
                            R.string.review_filter_not_available,
                            SnackBar.Duration.Long
                        )
                        return true
                    } else {
                        false
                    }
                }
            }
            it.sortSelectListener = object : SortButton.SortSelectListener {
                override fun onSortSelected(sortOption: SortButton.SortOption) {
                    // Jumps to the top first so the list starts at the first page of the new
                    // order.
                    binding.recyclerView.scrollToPosition(0)
                    // Assumes every option from getSortOptions carries a ReviewSort value; any
                    // other type throws ClassCastException here.
                    viewModel.changeSort(sortOption.value as ReviewSort)
                }
            }
            it.refreshText()
        }

        binding.reloadContainer.setOnClickListener(::onRetryClicked)

        binding.recyclerView.apply {
            // The qualified name is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ReviewItemFragment.adapter
            layoutManager = LinearLayoutManager(this.context)
        }
        viewModel.getFilterChanged().observe(viewLifecycleOwner, ::onFilterActiveChanged)
        viewModel.getItemInfo().observe(viewLifecycleOwner, ::onItemInfoChanged)
        viewModel.getResponse().observe(viewLifecycleOwner, ::onResponseChanged)
        viewModel.getAdapterItems().observe(viewLifecycleOwner, ::onListChanged)
        viewModel.getConnectivity().observe(viewLifecycleOwner, ::onRefreshingChanged)
    }

    fun fetchReviews(forceRefresh: Boolean = false) {
        // Every trigger (scroll, retry, connectivity) goes through this check, so no load starts
        // while the fragment is not resumed.
        if (!isResumed) {
            return
        }
        // The success callback, which shows the total-count snackbar, is passed only when the list
        // is empty and a filter is active; in every other case it is null. The error callback
        // drops null throwables.
        viewModel.loadReviews(forceRefresh, if (adapter.getDataCount() == 0 && viewModel.getFilterChanged().value == true) Consumer {
            onReviewsLoaded(it)
        } else null, Consumer { it?.let { error -> onLoadError(error) } })
    }

    private fun onReviewsLoaded(response: ReviewListResponse) {
        // A missing summary or total counts as 0, so no snackbar is shown.
        val totalCount = response.getSummary()?.total?.toInt() ?: 0
        if (totalCount > 0) {
            getFragmentActivity<CoreActivity>()?.showSnackBar(
                getString(
                    R.string.reviews_success_message,
                    totalCount
                ),
                SnackBar.Duration.Long
            )
        }
    }

    private fun bindHeader(response: ReviewListResponse) {
        val summary = response.getSummary()
        // With a null summary, the header keeps whatever it showed before.
        if (summary != null) {
            val context = headerBinding.root.context
            val totalCount = summary.total?.toInt() ?: 0
            // With a minimum of 3, a total of 2 shows a zero rating and the placeholder texts,
            // while a total of 3 shows the real average and the formatted count.
            if (totalCount < RATING_THE_MINIMUM) {
                headerBinding.reviewAverage.rating = 0.0f
                headerBinding.reviewAverageText.setText(R.string.reviews_rating_empty_text)
                headerBinding.reviewCount.setText(R.string.review_count_not_enough)
            } else {
                headerBinding.reviewAverage.rating = summary.itemReviewAverage ?: 0.0f
                headerBinding.reviewAverageText.text =
                    context.getString(
                        R.string.reviews_rating_text,
                        summary.itemReviewAverage ?: 0.0f
                    )
                headerBinding.reviewCount.text =
                    context.getString(
                        R.string.review_header_count_format,
                        NumberUtils.formatNumber(context, summary.total?.toInt() ?: 0, true)
                    )
            }
        }
    }

    private fun bindItemInfo(itemInfo: ReviewItemInfo) {
        val context = headerBinding.root.context
        val iconSize = context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
        // A null image becomes an empty string, and the thumbnail is asked for at the list's item
        // image size in pixels.
        headerBinding.itemImage.setImageUrl(
            ImageUtils.buildThumbnailUrl(
                context,
                itemInfo.itemImage.orEmpty(),
                iconSize
            )
        )

        headerBinding.itemName.text = itemInfo.itemName
        headerBinding.itemPrice.text =
            itemInfo.price?.let { PriceUtils.formatPrice(context, it) }
                ?: context.getString(R.string.price_disable)

        // Only Postage.Included shows the free-shipping badge; Excluded and Unknown both hide it.
        when (itemInfo.postage) {
            Postage.Included -> {
                headerBinding.freeShipping.visibility = View.VISIBLE
            }
            Postage.Excluded -> {
                headerBinding.freeShipping.visibility = View.GONE
            }
            Postage.Unknown -> {
                headerBinding.freeShipping.visibility = View.GONE
            }
        }
    }

    /**
     * The four state methods below each set all three containers, so whichever runs last fully
     * decides what is visible.
     */
    private fun showContent() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
        // Clearing the footer removes the no-item view that showEmpty may have added earlier.
        adapter.setFooter(null)
    }

    private fun showError() {
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
        val resources = noItemBinding.reviewCount.resources
        val context = noItemBinding.reviewCount.context
        // The count comes from the last response's summary, so it can be above zero even when the
        // current filtered list has no rows.
        val totalCount = viewModel.getResponse().value?.getSummary()?.total?.toInt() ?: 0
        noItemBinding.reviewCount.text =
            resources.getString(
                R.string.review_item_count,
                NumberUtils.formatNumber(context, totalCount, true)
            )
        // The filter hint appears only while a filter is active, telling an empty filtered result
        // apart from an item with no reviews.
        if (viewModel.getFilterChanged().value == true) {
            noItemBinding.filterMessage.visibility = View.VISIBLE
        } else {
            noItemBinding.filterMessage.visibility = View.GONE
        }
        adapter.setFooter(noItemBinding.root)
    }

    private fun showLoading() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.listContainer.visibility = View.GONE
    }

    /**
     * Works as both the back-press and the reselect action: it scrolls the list back to the top.
     */
    override fun hasSelection(): Boolean {
        return binding.recyclerView.scrollToTop()
    }

    private fun onLoadError(e: Throwable) {
        // Errors are ignored once rows exist, so a failed next-page load leaves the shown list in
        // place. Maintenance errors reveal maintenanceContainer; all other errors reveal
        // errorContainer.
        if (adapter.getDataCount() == 0) {
            val error = ErrorParser.parse(e)
            if (error.isMaintenance) {
                showError()
            } else {
                showLoading()
            }
        }
    }

    private fun onRefreshingChanged(isRefreshing: Boolean?) {
        // Only a change to true matters; false and null do nothing.
        if (isRefreshing != true) {
            return
        }

        if (adapter.getDataCount() == 0) {
            fetchReviews()
        }
    }

    private fun onFilterClicked(view: View) {
        // Filtering is refused only when there are no rows and no filter is active, so an empty
        // filtered result can still be changed through the dialog.
        if (adapter.getDataCount() == 0 && viewModel.getFilterChanged().value != true) {
            getFragmentActivity<CoreActivity>()?.showSnackBarRes(
                R.string.review_filter_not_available,
                SnackBar.Duration.Long
            )
            return
        }
        viewModel.showFilterDialog(this)
    }

    private fun onRetryClicked(view: View) {
        fetchReviews()
    }

    private fun onFilterActiveChanged(isFilterActive: Boolean) {
        binding.filterButton.state = if (isFilterActive) FilterButton.State.Active else FilterButton.State.InActive
        // A changed filter sends the list back to its top.
        binding.recyclerView.scrollToPosition(0)
    }

    private fun onItemInfoChanged(info: ReviewItemInfo?) {
        if (info != null) {
            bindItemInfo(info)
        }
    }

    private fun onResponseChanged(response: ReviewListResponse?) {
        if (response == null) {
            return
        }
        bindHeader(response)
    }

    private fun onListChanged(list: ArrayList<ReviewListInfoDataReviews>?) {
        if (list == null) {
            return
        }
        // Rows are replaced first, because getDataCount then picks between the empty and content
        // states.
        adapter.setItems(list)
        if (adapter.getDataCount() == 0) {
            showEmpty()
        } else {
            showContent()
        }
    }

    companion object {
        /**
         * Number of positions past the last visible one that must exceed the item count before
         * more reviews load; see the scroll listener.
         */
        private const val HISTORY_LOADING_THRESHOLD = 2

        // Below this many reviews no average rating is shown.
        private const val RATING_THE_MINIMUM = 3
    }
}
