/*
 * Shows one product's reviews in a RecyclerView. The list has a header with item details and a
 * rating summary, an optional "no items" footer, sort and filter controls, and error and
 * maintenance views. An activity-scoped view model drives the screen: its LiveData (loading,
 * itemState, filterChanged, summary, items, network state, toast) update the adapter and views.
 * Adapter and widget listeners send taps to tracking calls or to navigators that open web, media,
 * video, topic and filter screens. Paging calls load(reset = false) on scroll while the fragment
 * is resumed. Sort, rating and filter changes queue one scroll action in pendingAction, and the
 * adapter data observer runs it after the next full data change.
 */
package jp.co.valvilio.ichiba.feature.review.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.review.item.recyclerview.ReviewItemAdapterItem
import jp.co.valvilio.ichiba.feature.review.item.recyclerview.ReviewListAdapter
import jp.co.valvilio.ichiba.feature.review.ui.ReviewSummaryRatingWidget
import jp.co.valvilio.ichiba.framework.api.bff.review.Review
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewImage
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListSummary
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewVideo
import jp.co.valvilio.ichiba.framework.api.bff.review.Topics
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewSort
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.AISummaryTopicsNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.AISummaryTopicsNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaGalleryNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaListDetailsNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaListDetailsNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorFilterParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorMediaParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.FilterButton
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.postDelayCatching
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.NumberUtil
import unnamed.ItemReviewItemHeaderBinding
import unnamed.ItemReviewItemNoItemBinding
import unnamed.ReviewDimenRes
import unnamed.FragmentReviewItemBinding
import unnamed.ReviewMediaListBinding
import unnamed.StringResources10
import unnamed.VideoTracking
import unnamed.ViewIds

/**
 * Acts as a selectable page whose reselect and back handling scroll the list to the top. It
 * accepts navigation only for Node.ReviewItem.
 */
class ReviewItemFragment :
    Hilt_ReviewItemFragment(),
    SelectableFragment,
    Navigable {

    /**
     * These views are inflated in onCreateView but never added to the layout directly. The header
     * goes into the adapter as its header view, and the no-item view is set as its footer only in
     * the NoItem state. Because they are lateinit, touching them before onCreateView throws.
     */
    private lateinit var headerBinding: ItemReviewItemHeaderBinding
    private lateinit var mediaBinding: ReviewMediaListBinding
    private lateinit var noItemBinding: ItemReviewItemNoItemBinding
    private lateinit var binding: FragmentReviewItemBinding
    /**
     * Activity-scoped, so the same instance is shared with the host activity and survives view
     * recreation. That is why onCreate can feed it the activity's intent extras rather than
     * fragment arguments.
     */
    private val viewModel: ReviewItemFragmentViewModel by activityViewModels()
    /**
     * Created with the fragment rather than the view, so it outlives onDestroyView. Its data
     * observer is therefore unregistered there and registered again in onViewCreated.
     */
    private val adapter = ReviewListAdapter()
    /**
     * Holds at most one deferred scroll. Each new set replaces any action not yet run, so only the
     * latest sort, rating or filter change gets its scroll.
     */
    private val pendingAction = AtomicReference<(() -> Unit)>()

    /**
     * Runs on full data-set changes only (onChanged), not on range inserts or removals. The 33 ms
     * posted delay lets the new rows lay out before the pending scroll targets a position.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            binding.recyclerView.postDelayCatching({ runPendingAction() }, 33L)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Paging stays off until the adapter holds at least 30 data items. With fewer,
            // scrolling never requests more.
            if (adapter.getItemCountForDataOnly() < 30) return

            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // Worked example: with layoutManager.itemCount = 40, lastPosition 38 gives 40 > 40
            // (false), and lastPosition 39 gives 41 > 40 (true). So a load fires once the final
            // row, whatever its kind, is visible, and again on every later scroll event while it
            // stays visible.
            val lastPosition = layoutManager.findLastVisibleItemPosition()

            /**
             * When the last visible item gets close to the end of the list, request more items
             */
            if (lastPosition + 2 > layoutManager.itemCount) {
                viewModel.load(reset = false)
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment is started, as the
     * Activity Result API requires. Video playback is launched through it so that its result can
     * update the view model's notice.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Remember the played video and how far it was watched
        if (result.resultCode == 5001) {
            // Missing extras become a null id and an elapsed value of 0. Whether or not a notice
            // already exists, the stored pair ends up as (played id, elapsed); copy only reuses
            // the existing instance's type.
            result.data?.apply {
                viewModel.setNotice(viewModel.notice?.copy(
                    getStringExtra("played_movie_id"),
                    getIntExtra("item_movie_min_elapsed", 0)
                ) ?: Pair(
                    getStringExtra("played_movie_id"),
                    getIntExtra("item_movie_min_elapsed", 0)
                ))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.handleArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        headerBinding = ItemReviewItemHeaderBinding.inflate(inflater, container, false)
        mediaBinding = ReviewMediaListBinding.inflate(inflater, container, false)
        noItemBinding = ItemReviewItemNoItemBinding.inflate(inflater, container, false)
        binding = FragmentReviewItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Loads only when the list is empty, so returning to the screen keeps already paged data.
        // The page view is tracked on every resume.
        if (adapter.getItemCountForDataOnly() == 0) {
            viewModel.load(reset = false)
        }
        viewModel.sendPageViewTracking()
        // Added here and removed in onPause, so scroll-driven paging runs only while the fragment
        // is resumed.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the adapter is attached in the recyclerView block below, so the first layout
        // already includes the header row.
        adapter.setHeaderView(headerBinding.root)

        adapter.imageClickListener = object : ReviewListAdapter.ImageClickListener {
            override fun onImageClick(item: ReviewImage) {
                viewModel.navigatorFactory.get(ReviewNavigator::class.java)
                    ?.createMediaFragment(ReviewNavigatorMediaParam(item.url))
                    ?.apply {
                        // The tag check stops repeated taps from stacking several media views in
                        // the child fragment manager. The AI summary tracking call still runs on
                        // every tap.
                        if (this@ReviewItemFragment.childFragmentManager.findFragmentByTag("MEDIA_TAG") == null) {
                            show(this@ReviewItemFragment.childFragmentManager, "MEDIA_TAG")
                        }
                    }
                viewModel.sendAiSummaryTracking()
            }
        }

        adapter.reviewActionListener = object : ReviewListAdapter.ReviewActionListener {
            override fun onReviewAction(item: ReviewItemAdapterItem.Review) {
                // Tracking and the web view both happen only when the review carries a shop
                // inquiry URL. A null URL makes the tap a no-op.
                item.data.shopInquiryUrl?.also {
                    viewModel.sendContactShopTapTracking()
                    openWebView(it)
                }
            }

            override fun onActionClick() {
                viewModel.sendContactShopAppearTracking()
            }
        }

        adapter.videoClickListener = object : ReviewListAdapter.VideoClickListener {
            override fun onVideoClick(item: ReviewVideo) {
                val navigatorParam = viewModel.navigatorParam.value

                context?.let { context ->
                    viewModel.navigatorFactory.get(VideoPlayerNavigator::class.java)?.apply {
                        // Playback resumes only for the video last reported back. For example, a
                        // notice of ("v1", 12) starts "v1" at 12 and any other video at 0. With no
                        // notice, the start is 0.
                        val startTime = viewModel.notice?.let {
                            return@let if (it.first == item.referenceId) it.second else 0
                        } ?: 0

                        val intent = createIntent(
                            context,
                            VideoTracking.createMovieParam(
                                startTime,
                                item.referenceId.orEmpty(),
                                true,
                                navigatorParam?.itemId,
                                navigatorParam?.shopId,
                                navigatorParam?.genreId,
                                VideoPlayerNavigator.EntryPoint.DirectEntry
                            )
                        )

                        // A null intent from the navigator means nothing is launched.
                        intent?.also { resultLauncher.launch(it) }
                    }
                }
            }
        }

        adapter.tagClickListener = object : ReviewListAdapter.TagClickListener {
            override fun onTagClick(item: String, position: Int) {
                // Each of these tracking calls is sent only when the view model says that position
                // has not yet been seen. Repeated callbacks for the same position therefore send
                // nothing more.
                if (!viewModel.isItemAppeared(position)) {
                    viewModel.sendVideoTracking(item, position)
                }
            }
        }

        adapter.readMoreListener = object : ReviewListAdapter.ReadMoreListener {
            override fun onItemReadMore(position: Int) {
                if (!viewModel.isMediaAppeared(position)) {
                    viewModel.sendMediaAppearTracking(position)
                }
            }

            override fun onReadMoreClicked() {
                viewModel.sendReadMoreTapTracking()
            }
        }

        adapter.mediaListListener = object : ReviewListAdapter.MediaListListener {
            override fun onMediaReviewClick(reviewList: List<Review>, position: Int) {
                openMediaGallery(reviewList, position)
            }

            override fun onMediaListClick(
                reviewList: List<Review>,
                entryPoint: MediaListDetailsNavigatorParam.EntryPoint
            ) {
                openMediaList(reviewList, entryPoint)
            }
        }

        adapter.topicsListener = object : ReviewListAdapter.TopicsListener {
            override fun onTopicsClick(topicsList: List<Topics>, position: Int) {
                openTopics(topicsList, position)
            }

            override fun onUrlClick(url: String) {
                openWebView(url)
            }

            override fun onMoreClick() {
                if (!viewModel.hasAppeared()) {
                    viewModel.sendAppearedTracking()
                }
            }
        }

        headerBinding.summaryRatingWidget.setRateClickListener(object : ReviewSummaryRatingWidget.RateClickListener {
            override fun onRateClick(rate: Int) {
                viewModel.filterByRate(rate)
                viewModel.sendFilterBarTracking()
                // Queued after filterByRate so it is in place when the filtered data arrives. The
                // next full adapter change then brings the title row to the top.
                pendingAction.set { scrollToTitle() }
            }
        })

        binding.sortButton.apply {
            currentOption = viewModel.buildSortOption()

            defaultOption = viewModel.buildDefaultSortOption()

            options = viewModel.buildSortOptions()

            clickListener = object : SortButton.SortClickListener {
                override fun onSortClick(): Boolean {
                    // Sorting is blocked when there is no data and no filter is applied, because
                    // changing the sort could not show anything. A tooltip is shown and true is
                    // returned; otherwise false is returned.
                    if (adapter.getItemCountForDataOnly() == 0 &&
                        viewModel.filterChanged.value != true
                    ) {
                        context?.run {
                            ToolTip.queue(
                                ToolTip.Metadata(
                                    this,
                                    stringRes = StringResources10.review_filter_not_available,
                                    duration = ToolTip.Duration.Long,
                                )
                            )
                        }
                        return true
                    }
                    return false
                }
            }

            sortSelectListener = object : SortButton.SortSelectListener {
                override fun onSortSelect(sortOption: SortButton.SortOption) {
                    // Queued before setSort, so the scroll is already pending if the new data
                    // arrives right away.
                    pendingAction.set { scrollToTopOnSort() }
                    viewModel.setSort(sortOption.value as ReviewSort)
                }
            }

            notifyDataSetChanged()
        }

        binding.filterButton.onClick {
            if (adapter.getItemCountForDataOnly() == 0 &&
                viewModel.filterChanged.value != true
            ) {
                context?.run {
                    ToolTip.queue(
                        ToolTip.Metadata(
                            this,
                            stringRes = StringResources10.review_filter_not_available,
                            duration = ToolTip.Duration.Long,
                        )
                    )
                    return@onClick
                }
            }

            // The filter screen goes into the activity's fragment container, not this fragment's
            // views. Its onFilterChange callback passes the chosen params back to
            // viewModel.applyFilter.
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            val filter = viewModel.navigatorFactory.get(ReviewNavigator::class.java)
                ?.createItemFilterFragment(
                    ReviewNavigatorFilterParam(
                        filter = viewModel.appliedParam,
                        onFilterChange = {
                            viewModel.applyFilter(it)
                        }
                    )
                )
            filter ?: return@onClick

            // The tag check keeps a second filter screen from being added on a double tap. It is
            // put on the back stack so back closes it. commitAllowingStateLoss lets the commit go
            // through even after state has been saved.
            if (activity?.supportFragmentManager?.findFragmentByTag("FILTER_TAG") == null && transaction != null) {
                transaction.add(ViewIds.fragment_container, filter, "FILTER_TAG")
                    ?.addToBackStack(ReviewItemFragment::class.java.canonicalName)
                    ?.commitAllowingStateLoss()
            }
        }

        binding.reloadContainer.onClick {
            viewModel.load(reset = false)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ReviewItemFragment.adapter
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it)
        }

        viewModel.itemState.observe(viewLifecycleOwner) {
            when (it) {
                ReviewItemFragmentViewModel.ItemState.Success -> showSuccess()
                ReviewItemFragmentViewModel.ItemState.Error -> showError()
                ReviewItemFragmentViewModel.ItemState.NoItem -> showNoItem()
                ReviewItemFragmentViewModel.ItemState.Maintenance -> showMaintenance()
                null -> Unit
            }
        }

        viewModel.filterChanged.observe(viewLifecycleOwner) {
            // An active filter scrolls to the title row, and clearing it scrolls to the top.
            // Either way the scroll waits in pendingAction for the refreshed data.
            if (it) {
                pendingAction.set { scrollToTitle() }
                binding.filterButton.state = FilterButton.State.Active
            } else {
                pendingAction.set { scrollToTopOnFilterOff() }
                binding.filterButton.state = FilterButton.State.Inactive
            }
            // Refreshes the header even when no new summary arrives, so the rating widget reflects
            // the newly applied filter. With no summary yet, updateHeader returns without changes.
            updateHeader(viewModel.appliedParam, viewModel.summary.value)
        }

        viewModel.summary.observe(viewLifecycleOwner) {
            updateItemHeader(it)
            updateHeader(viewModel.appliedParam, it)
            viewModel.sendPageViewTracking()
        }

        viewModel.mediaSummary.observe(viewLifecycleOwner) {
            viewModel.sendPageViewTracking()
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // A null item list clears the adapter rather than leaving stale rows.
            if (it == null) {
                adapter.setItems(emptyList())
            } else {
                adapter.setItems(it)
            }
        }

        viewModel.isNetworkConnected?.observe(viewLifecycleOwner) {
            // Reloads on reconnect only if the list is still empty and the fragment is resumed, so
            // populated lists and background pages are left alone.
            if (it == true && adapter.getItemCountForDataOnly() == 0 && isResumed) {
                viewModel.load(reset = false)
            }
        }

        viewModel.toast.observe(viewLifecycleOwner) { pair ->
            context?.apply {
                // pair.first is a string resource id, and pair.second is its format argument. A
                // null id skips the tooltip entirely.
                val text = getString(pair.first ?: return@apply, pair.second)
                ToolTip.queue(
                    ToolTip.Metadata(
                        this,
                        string = text,
                        duration = ToolTip.Duration.Long,
                    )
                )
            }
        }

        // Registered last, after all observers are wired, and paired with the unregister in
        // onDestroyView.
        adapter.registerAdapterDataObserver(dataObserver)
    }

    override fun onDestroyView() {
        // Unregistered before super so no delayed runPendingAction is queued for a view that is
        // being torn down.
        adapter.unregisterAdapterDataObserver(dataObserver)
        super.onDestroyView()
    }

    private fun runPendingAction() {
        // getAndSet(null) takes and clears the action in one step, so each queued scroll runs at
        // most once even if several onChanged posts fire.
        pendingAction.getAndSet(null)?.invoke()
    }

    private fun scrollToTopOnSort() {
        binding.recyclerView.scrollToTop()
    }

    private fun scrollToTopOnFilterOff() {
        binding.recyclerView.scrollToTop()
    }

    /**
     * Back is handled by scrolling to the top, so the result is whatever scrollToTop reports.
     */
    override fun onBackPressed(): Boolean {
        return onFragmentReselected()
    }

    override fun onFragmentReselected(): Boolean {
        return binding.recyclerView.scrollToTop()
    }

    override fun onFragmentSelected() = false

    private fun showError() {
        binding.listContainer.gone()
        binding.errorView.visible()
        binding.maintenanceView.gone()
    }

    private fun showMaintenance() {
        binding.listContainer.gone()
        binding.errorView.gone()
        binding.maintenanceView.visible()
    }

    private fun showNoItem() {
        binding.listContainer.visible()
        binding.errorView.gone()
        binding.maintenanceView.gone()

        // The list container stays visible so the header remains. The total review count and the
        // filter message appear only while a filter is applied.
        if (viewModel.filterChanged.value == true) {
            noItemBinding.reviewCount.apply {
                visible()
                text = this.resources.getString(
                    StringResources10.review_item_count_format,
                    NumberUtil.formatNumber(this.context, viewModel.totalCount, true)
                )
            }

            noItemBinding.filterMessage.visible()
        } else {
            noItemBinding.reviewCount.gone()

            noItemBinding.filterMessage.gone()
        }

        // The no-item layout is shown as the adapter's footer under the header. showSuccess clears
        // it again.
        adapter.setFooterView(noItemBinding.root)
    }

    private fun showSuccess() {
        binding.listContainer.visible()
        binding.errorView.gone()
        binding.maintenanceView.gone()

        // Clears any no-item footer left from an earlier NoItem state.
        adapter.setFooterView(null)
    }

    /**
     * Finds the first Title row and converts it with includeHeader = true, because the result is
     * used as a RecyclerView position. Without a Title row it falls back to the last position.
     */
    private fun findTitlePosition() =
        adapter.items.find { it is ReviewItemAdapterItem.Title }
            ?.let { adapter.indexOf(it, includeHeader = true) } ?: (adapter.itemCount - 1)

    private fun openWebView(url: String) {
        context?.apply {
            viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                ?.createIntent(
                    this,
                    param = WebViewNavigatorParam(url = url)
                )?.apply {
                    startActivity(this)
                }
        }
    }

    private fun openMediaGallery(reviewList: List<Review>, position: Int?) {
        activity?.also {
            (viewModel.navigatorParam.value as? ReviewNavigatorParam)?.let { navigatorParam ->
                it.startActivity(
                    viewModel.navigatorFactory.get(MediaGalleryNavigator::class.java)
                        ?.createIntent(
                            it,
                            param = MediaGalleryNavigator.MediaGalleryNavigatorParam(
                                shopId = navigatorParam.shopId,
                                itemId = navigatorParam.itemId,
                                genreId = navigatorParam.genreId,
                                reviewList = reviewList,
                                mediaSummary = viewModel.mediaSummary.value,
                                selectedItemPosition = position,
                                transitionTrackingParam = transitionTrackingParam {
                                    // Tracking positions are one-based: position 0 is recorded as
                                    // 1. A null position leaves targetPosition unset.
                                    position?.let {
                                        this.targetPosition = intArrayOf(it + 1)
                                    }
                                }
                            )
                        )
                )
            }
        }
    }

    private fun openMediaList(
        reviewList: List<Review>,
        entryPoint: MediaListDetailsNavigatorParam.EntryPoint
    ) {
        activity?.also {
            (viewModel.navigatorParam.value as? ReviewNavigatorParam)?.let { navigatorParam ->
                it.startActivity(
                    viewModel.navigatorFactory.get(MediaListDetailsNavigator::class.java)
                        ?.createIntent(
                            it,
                            param = MediaListDetailsNavigatorParam(
                                shopId = navigatorParam.shopId,
                                itemId = navigatorParam.itemId,
                                genreId = navigatorParam.genreId,
                                reviewList = reviewList,
                                mediaSummary = viewModel.mediaSummary.value,
                                entryPoint = entryPoint,
                                transitionTrackingParam = trackingParam {
                                    this.targetElement = "review_seeall.Tap"
                                }
                            )
                        )
                )
            }
        }
    }

    private fun openTopics(topicsList: List<Topics>, selectedPosition: Int) {
        activity?.also {
            it.startActivity(
                viewModel.navigatorFactory.get(AISummaryTopicsNavigator::class.java)
                    ?.createIntent(
                        it,
                        param = AISummaryTopicsNavigatorParam(topicsList, selectedPosition)
                    )
            )
        }
    }

    private fun updateHeader(filter: ReviewListParam, response: ReviewListSummary?) {
        // A null summary leaves the header as it is.
        if (response == null) return

        headerBinding.apply {
            root.context.run {
                // Fewer than three reviews are not enough to show a rating
                if ((response.total ?: 0L) < 3L) {
                    reviewAverage.rating = 0f
                    reviewAverageText.setText(StringResources10.review_no_rating)
                    reviewCount.setText(StringResources10.review_not_enough_review)
                    summaryRatingWidget.gone()
                } else {
                    reviewAverage.rating = response.itemReviewAverage?.toFloat() ?: 0f
                    reviewAverageText.text =
                        getString(StringResources10.review_rating_format, response.itemReviewAverage?.toFloat() ?: 0f)
                    reviewCount.text = getString(
                        StringResources10.review_header_count_format,
                        NumberUtil.formatNumber(this, response.total?.toLong() ?: 0L, true)
                    )
                    summaryRatingWidget.visible()
                    // The widget gets the applied filter along with the summary, so it can reflect
                    // the current rate selection.
                    summaryRatingWidget.update(filter, response)
                }
            }
        }
    }

    private fun scrollToTitle() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // TitleSmoothScroller snaps to start, so the title row ends at the top edge rather than
        // just scrolling into view.
        val smoothScroller = binding.recyclerView.context.let { TitleSmoothScroller(it) }
        smoothScroller.targetPosition = findTitlePosition()
        layoutManager.startSmoothScroll(smoothScroller)
    }

    private fun updateItemHeader(response: ReviewListSummary?) {
        headerBinding.apply {
            root.context.run {
                // The image URL is requested at this pixel size. A null summary passes null for
                // the URL and name.
                val size = resources.getDimensionPixelSize(ReviewDimenRes.item_list_view_item_image_size)
                val imageUrl = ImageUtil.getImageUrlWithSize(response?.imageUrl, size)

                itemImage.setImageUrl(imageUrl)

                itemName.text = response?.itemName
            }

            // A null summary shows no price, with hasPriceRange false, and hides the free-shipping
            // badge.
            itemPrice.update(response?.itemPrice?.toInt(), hasPriceRange = response?.hasPriceRange ?: false)

            freeShipping.visibleElseGone(response?.isFreeShipping ?: false)
        }
    }

    override fun onFragmentUnselected(nextPosition: Int) {
        // The super call is qualified with SelectableFragment because the class has more than one
        // supertype, so the interface default must be picked explicitly.
        super<SelectableFragment>.onFragmentUnselected(nextPosition)
    }

    override fun canNavigateTo(destination: Node): Boolean {
        return destination == Node.ReviewItem
    }

    /**
     * Navigation to Node.ReviewItem is accepted but needs no action here, because this fragment is
     * already that screen.
     */
    override fun navigateTo(destination: Node, payload: Payload?) {
    }
}
