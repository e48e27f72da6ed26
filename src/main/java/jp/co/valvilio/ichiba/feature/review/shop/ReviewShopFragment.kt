/*
 * Shows a shop's review list: a header with shop info and rating summary, the reviews, and an
 * optional no-item footer, all in one RecyclerView. The view model is shared with the host
 * activity and reads its input from the activity's intent in onCreate. The view model's LiveData
 * values drive which container is visible, the filter button state, the header and the list items.
 * Taps on media, shop inquiry, the header and the filter button open other screens through
 * navigators from the view model's navigatorFactory. Loading starts in onResume or on reconnect
 * when the list is empty, and a scroll listener, active only between onResume and onPause,
 * requests more rows near the end.
 */
package jp.co.valvilio.ichiba.feature.review.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.review.shop.ReviewShopFragmentViewModel.UiState
import jp.co.valvilio.ichiba.feature.review.shop.recyclerview.ReviewShopAdapter
import jp.co.valvilio.ichiba.feature.review.shop.recyclerview.ReviewShopAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewImage
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListSummary
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorFilterParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorFilterParam.EntryPoint.ShopReview
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorMediaParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.FilterButton.State.Active
import jp.co.valvilio.ichiba.framework.ui.widget.FilterButton.State.Inactive
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.util.ShopImageUtil
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.NumberUtil
import unnamed.ReviewShopBinding
import unnamed.ReviewShopHeaderBinding
import unnamed.ReviewShopNoItemBinding
import unnamed.StringResources10
import unnamed.ViewIds10

@AndroidEntryPoint
class ReviewShopFragment : Hilt_ReviewShopFragment(), SelectableFragment, Navigable {

    /**
     * Scoped to the host activity rather than this fragment, so its LiveData values persist across
     * recreation of this fragment's view.
     */
    private val viewModel: ReviewShopFragmentViewModel by activityViewModels()

    /**
     * Created in onCreateView; the header and no-item bindings are not added to the fragment
     * layout but handed to the adapter as header and footer.
     */
    private lateinit var headerBinding: ReviewShopHeaderBinding
    private lateinit var noItemBinding: ReviewShopNoItemBinding
    private lateinit var binding: ReviewShopBinding
    /**
     * Created once per fragment instance, so loaded items outlive the view; its data-row count
     * decides whether onResume, reconnects and the filter button act.
     */
    private val adapter = ReviewShopAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from the host activity's intent extras, not from fragment arguments; a
        // missing activity or extras is passed on as null.
        viewModel.parseArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false and never added to the container; the adapter decides
        // where these views appear.
        headerBinding = ReviewShopHeaderBinding.inflate(inflater, container, false)
        noItemBinding = ReviewShopNoItemBinding.inflate(inflater, container, false)
        binding = ReviewShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setHeaderView(headerBinding.root)

        adapter.mediaListener = object : ReviewShopAdapter.MediaListener {
            override fun onMediaClick(item: ReviewImage) {
                viewModel.navigatorFactory.get(ReviewNavigator::class.java)?.createMediaFragment(
                    ReviewNavigatorMediaParam(url = item.url)
                )?.let {
                    // The tag check keeps repeated quick taps from showing a second media dialog
                    // on top of the first.
                    if (childFragmentManager.findFragmentByTag(MEDIA_TAG) == null) {
                        it.show(childFragmentManager, MEDIA_TAG)
                    }
                }
            }
        }

        adapter.shopListener = object : ReviewShopAdapter.ShopListener {
            override fun onShopInquiryClick(item: ReviewShopAdapterItem) {
                // With no inquiry URL the tap does nothing at all, not even tracking.
                item.dto.shopInquiryUrl?.let { url ->
                    viewModel.sendClickTracking(url)
                    // Tracking is sent before the context check, so the click is recorded even if
                    // the fragment has lost its context.
                    context?.run {
                        viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                            ?.createIntent(this, WebViewNavigatorParam(url = url))
                            ?.let { startActivity(it) }
                    }
                }
            }
        }

        // Uses the latest navigator parameters; before navigatorParamLiveData has a value the tap
        // does nothing.
        headerBinding.shopInfoContainer.onClick {
            context?.run {
                viewModel.navigatorParamLiveData.value?.let {
                    viewModel.navigatorFactory.get(ShopNavigator::class.java)
                        ?.createIntent(
                            context = this,
                            param = ShopNavigatorParam(
                                entryPoint = Node.ShopTop,
                                shopId = it.shopId,
                                shopCode = it.shopCode,
                                shopName = it
                                    .shopName,
                                shopUrl = it.shopUrl
                            )
                        )
                        ?.let { startActivity(it) }
                }
            }
        }

        binding.filterButton.onClick {
            // Filtering is refused with a tooltip only when the list has no data rows and no
            // filter is applied; with a filter applied, an empty result can still be re-filtered.
            if (adapter.getItemCountForDataOnly() == 0 && viewModel.filterChangedLiveData.value != true) {
                context?.run {
                    ToolTip.queue(
                        ToolTip.Metadata(
                            context = this,
                            stringRes = StringResources10.review_filter_not_available,
                            duration = ToolTip.Duration.Long
                        )
                    )
                    return@onClick
                }
            }
            // The filter screen goes into the activity's fragment_container through the activity's
            // manager, so it covers this fragment instead of living inside it.
            val transaction = activity?.supportFragmentManager?.beginTransaction()

            viewModel.navigatorFactory.get(ReviewNavigator::class.java)?.createShopFilterFragment(
                ReviewNavigatorFilterParam(
                    entryPoint = ShopReview,
                    shopId = viewModel.navigatorParamLiveData.value?.shopId,
                    shopUrl = viewModel.navigatorParamLiveData.value?.shopUrl,
                    filter = viewModel.filterParam,
                    reviewCount = null,
                    onFilterChange = {
                        viewModel.applyFilter(filter = it)
                    }
                )
            )?.let {
                // The tag check prevents stacking a second filter screen, and the back-stack entry
                // means Back removes it; commitAllowingStateLoss lets the add go through even
                // after state has been saved.
                if (activity?.supportFragmentManager?.findFragmentByTag(FILTER_TAG) == null) {
                    transaction?.add(ViewIds10.fragment_container, it, FILTER_TAG)
                        ?.addToBackStack(ReviewShopFragment::class.java.canonicalName)
                        ?.commitAllowingStateLoss()
                }
            }
        }

        binding.reloadContainer.onClick {
            viewModel.loadItems(isReload = false)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ReviewShopFragment.adapter
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showProgress ->
            binding.progressBar.visibleElseGone(showProgress)
        }

        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            // Each UiState shows one of the three containers through the helpers below; NoItem and
            // Success also set or clear the adapter footer.
            when (it) {
                UiState.Error -> showResults()
                UiState.Maintenance -> showLoading()
                UiState.NoItem -> showNoItems()
                UiState.Success -> showError()
            }
        }

        viewModel.filterChangedLiveData.observe(viewLifecycleOwner) {
            binding.filterButton.state = if (it) Active else Inactive
            // Any filter change, applied or cleared, sends the list back to its first row.
            binding.recyclerView.scrollToPosition(0)
        }

        viewModel.navigatorParamLiveData.observe(viewLifecycleOwner) {
            bindShopInfo(it)
        }

        viewModel.summaryLiveData.observe(viewLifecycleOwner) {
            bindRatingSummary(it)
        }

        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            // A null list is treated as empty, so the adapter is cleared rather than left
            // unchanged.
            adapter.setItems(it ?: listOf())
        }

        // Retries automatically when connectivity returns, but only while the list is empty and
        // the fragment is resumed, so a hidden fragment does not load.
        viewModel.getNetworkConnectedLiveData()?.observe(viewLifecycleOwner) {
            if (it == true && adapter.getItemCountForDataOnly() == 0 && isResumed)
                viewModel.loadItems(isReload = false)
        }

        // Each message is a pair of a string resource id and its format argument, shown as a long
        // tooltip.
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            context?.run {
                ToolTip.queue(
                    ToolTip.Metadata(
                        context = this,
                        string = getString(it.first, it.second),
                        duration = ToolTip.Duration.Long
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only when there are no data rows, so returning to the screen keeps the list;
        // page-view tracking is still sent on every resume.
        if (adapter.getItemCountForDataOnly() == 0) {
            viewModel.loadItems(isReload = false)
        }

        viewModel.sendPageViewTracking()
        // Added here and removed in onPause, so each resume registers it once and paging requests
        // happen only while the screen is active.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * Shows only the error container.
     */
    private fun showResults() {
        binding.run {
            maintenanceContainer.gone()
            errorContainer.visible()
            listContainer.gone()
        }
    }

    /**
     * Shows only the maintenance container.
     */
    private fun showLoading() {
        binding.run {
            maintenanceContainer.visible()
            errorContainer.gone()
            listContainer.gone()
        }
    }

    /**
     * Shows the list and attaches the no-item view as footer; the review count and filter message
     * appear only while a filter is applied.
     */
    private fun showNoItems() {
        binding.run {
            maintenanceContainer.gone()
            errorContainer.gone()
            listContainer.visible()
        }

        with(noItemBinding) {
            if (viewModel.filterChangedLiveData.value == true) {
                reviewCount.visible()
                reviewCount.apply {
                    // totalCount is formatted through NumberUtil before being placed in the count
                    // string.
                    text = resources.getString(
                        StringResources10.review_item_count_format,
                        NumberUtil.formatNumber(context, viewModel.totalCount, true)
                    )
                }
                filterMessage.visible()
            } else {
                reviewCount.gone()
                filterMessage.gone()
            }
        }

        adapter.setFooterView(noItemBinding.root)
    }

    private fun showError() {
        binding.run {
            maintenanceContainer.gone()
            errorContainer.gone()
            listContainer.visible()
        }

        // Removing the footer keeps the no-item view from trailing a list that has rows.
        adapter.setFooterView(null)
    }

    private fun bindShopInfo(navigatorParam: ReviewNavigatorParam) {
        // The image is set only when shopCode is present; the template and shopCode go to
        // ShopImageUtil, which builds the final URL.
        navigatorParam.shopCode?.let { shopId ->
            headerBinding.shopImage.setImageUrl(
                ShopImageUtil.createShopImageUrl(
                    "https://thumbnail.image.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d",
                    shopId
                )
            )
        }

        // Set unconditionally, so a null shopName clears any previous text.
        headerBinding.shopName.text = navigatorParam.shopName
    }

    private fun bindRatingSummary(summary: ReviewListSummary?) {
        // A null summary leaves the header as it was.
        summary?.run {
            headerBinding.root.context?.run {
                // A null didMeetDisplayRequirements counts as not met: zero stars and the
                // placeholder texts replace any average.
                if (didMeetDisplayRequirements != true) {
                    headerBinding.ratingBar.rating = 0f
                    headerBinding.ratingText.setText(StringResources10.review_no_rating)
                    headerBinding.countText.setText(StringResources10.review_not_enough_review)
                } else {
                    // A missing average shows as zero both in the stars and in the formatted text.
                    headerBinding.ratingBar.rating = shopReviewAverage ?: 0f
                    headerBinding.ratingText.setText(
                        getString(
                            StringResources10.review_rating_format,
                            shopReviewAverage ?: 0f
                        )
                    )
                    headerBinding.countText.setText(
                        getString(
                            StringResources10.review_header_count_format,
                            NumberUtil.formatNumber(this, total ?: 0L, true)
                        )
                    )
                }
            }
        }
    }

    /**
     * Accepts only the ReviewShop node; navigateTo then does nothing, since reaching this screen
     * is the whole action.
     */
    override fun canNavigateTo(destination: Node): Boolean {
        return destination == Node.ReviewShop
    }

    override fun navigateTo(destination: Node, payload: Payload?) {
    }

    /**
     * Reselecting the tab scrolls the list to the top, and Back does the same through
     * onBackPressed.
     */
    override fun onFragmentReselected() = binding.recyclerView.scrollToTop()

    override fun onFragmentSelected(): Boolean = false

    override fun onBackPressed() = onFragmentReselected()

    private val scrollListener: RecyclerView.OnScrollListener

    init {
        // Assigned in init because the property has no initializer; the object reaches binding and
        // adapter only when scrolled, after onResume registers it.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load more when the end of the list is close
                if (this@ReviewShopFragment.adapter.getItemCountForDataOnly() >= 30) {
                    val layoutManager =
                        this@ReviewShopFragment.binding.recyclerView.layoutManager as LinearLayoutManager?
                    val visibleItemCount = layoutManager!!.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    // Fires only when the last position is visible: with 32 items, position 30
                    // gives 32 > 32, false; position 31 gives 33 > 32, which loads.
                    if (visibleItemCount + 2 > totalItemCount) {
                        this@ReviewShopFragment.viewModel.loadItems(isReload = false)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Tags used to find an already shown filter screen or media dialog before adding another.
         */
        private const val FILTER_TAG = "FILTER_TAG"
        private const val MEDIA_TAG = "MEDIA_TAG"
    }
}
