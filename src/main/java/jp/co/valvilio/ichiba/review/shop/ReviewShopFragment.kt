/*
 * Shows a shop's reviews as a paged list, with a header that carries the shop's logo, name and
 * rating summary. The header and the no-results view are inflated separately and handed to
 * ReviewShopAdapter as its header and footer. LiveData from ReviewShopFragmentViewModel drives the
 * screen: the item info fills the header, the response fills the summary, and the adapter items
 * replace the list and choose between the list and the empty view. loadReviews is the single entry
 * point for fetching, called on resume, on reconnect, on retry and from the scroll listener. Its
 * error callback switches to an error layout only while no reviews are shown.
 */
package jp.co.valvilio.ichiba.review.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataImages
import com.valvilio.ecma.openapi.ichiba.models.ReviewListResponse
import io.reactivex.functions.Consumer
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentReviewShopBinding
import jp.co.valvilio.android.databinding.ItemReviewShopHeaderBinding
import jp.co.valvilio.android.databinding.ItemReviewShopNoItemBinding
import jp.co.valvilio.ichiba.api.common.utils.NumberUtils
import jp.co.valvilio.ichiba.bff.review.shopReviewAverage
import jp.co.valvilio.ichiba.bff.review.getSummary
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.utils.image.ShopImageUtils
import jp.co.valvilio.ichiba.network.Error
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.review.ReviewItemInfo
import jp.co.valvilio.ichiba.review.ReviewSubFragment
import jp.co.valvilio.ichiba.review.shop.recyclerview.ReviewShopAdapter
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.ichiba.widget.button.FilterButton
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop

class ReviewShopFragment : ReviewSubFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private val adapter: ReviewShopAdapter = ReviewShopAdapter()

    // Loads the next page once the list is scrolled close to its end.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Without any items there is no position to measure, so scrolling does nothing.
            if (adapter.itemCount < 1) return

            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()

            // Example: with 20 items, a last visible index of 18 gives 18+2=20, which is not over
            // 20, so nothing loads; an index of 19 gives 21 and triggers a load.
            if (lastVisibleItemIndex + VISIBLE_THRESHOLD > totalItemCount) {
                loadReviews()
            }
        }
    }

    /**
     * Delegates to hasSelection, so the back press is reported as handled whenever scrollToTop
     * returns true.
     */
    override fun handleBackPressed(): Boolean = hasSelection()
    override fun setupViews() {
        super.setupViews()
        // onCreate reads viewModelFactory, so this injection must have run by then or the lateinit
        // access throws.
        SingletonComponentFactory.getSubcomponent().reviewComponent().injectShopFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.run {
        // Header and no-item views are inflated unattached because the adapter places them as
        // rows, not the fragment layout.
        headerBinding = DataBindingUtil.inflate(this, R.layout.item_review_shop_header, container, false)
        noItemBinding = DataBindingUtil.inflate(this, R.layout.item_review_shop_no_item, container, false)
        binding = DataBindingUtil.inflate(this, R.layout.fragment_review_shop, container, false)
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured because inside the anonymous listener object below, this would refer to the
        // listener rather than the fragment.
        val fragment = this
        headerBinding.shopInfoContainer.setOnClickListener { viewModel.openShop(fragment) }
        adapter.setHeader(headerBinding.root)
        adapter.mediaClickListener = object : ReviewShopAdapter.ReviewMediaClickListener {
            override fun onMediaClick(data: ReviewListInfoDataImages) {
                viewModel.showMediaPreview(fragment, data)
            }
        }
        binding.filterButton.setOnClickListener {
            // The filter is blocked only when nothing is listed and no filter is active; with an
            // active filter that matched nothing, it still opens so the user can change it.
            if (adapter.getDataCount() == 0 && viewModel.getFilterChanged().value != true) {
                (getFragmentActivity<CoreActivity>())?.showSnackBarRes(
                    R.string.review_filter_not_available,
                    SnackBar.Duration.Long
                )
            } else {
                viewModel.showFilter(fragment)
            }
        }
        // Tapping this view starts another load attempt.
        binding.linearLayout.setOnClickListener { loadReviews() }
        with(binding.recyclerView) {
            // Qualified because inside with, a bare adapter would resolve to the RecyclerView's
            // own property.
            adapter = this@ReviewShopFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        viewModel.getFilterChanged().observe(viewLifecycleOwner) {
            binding.filterButton.state = if (it == true) {
                FilterButton.State.Active
            } else {
                FilterButton.State.InActive
            }
            // Every filter emission sends the list back to the top, since the list contents are
            // being replaced.
            binding.recyclerView.scrollToPosition(0)
        }
        viewModel.getItemInfo().observe(viewLifecycleOwner) { it?.let { bindShopInfo(it) } }
        viewModel.getResponse().observe(viewLifecycleOwner) { it?.let { showSummary(it) } }
        // A null list is ignored; an empty one switches to the no-item view instead of an empty
        // list.
        viewModel.getAdapterItems().observe(viewLifecycleOwner) { reviews ->
            reviews ?: return@observe
            adapter.setItems(reviews)
            if (adapter.getDataCount() == 0) {
                showNoItemView()
            } else {
                showReviewList()
            }
        }
        viewModel.getConnected().observe(viewLifecycleOwner) { connected ->
            if (connected != true) return@observe
            // After reconnecting, it reloads only when nothing is shown, so existing results are
            // kept.
            if (adapter.getDataCount() == 0) {
                loadReviews()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ReviewShopFragmentViewModel::class.java)
        // The item comes from the host activity's intent, not from fragment arguments.
        viewModel.loadItemFromIntent(requireActivity().intent)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
        // The scroll listener is attached here and detached in onPause, so paging runs only while
        // resumed, matching the isResumed guard in loadReviews.
        if (adapter.getDataCount() == 0) {
            loadReviews()
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    private fun loadReviews(invalidateCache: Boolean = false) {
        // Calls made before the fragment is resumed, such as early observer callbacks, are dropped
        // instead of queued.
        if (!isResumed) return
        // A success callback exists only for a first page loaded under an active filter; it shows
        // a snackbar with the total, e.g. 12 matches gives a message with 12, while 0 matches or a
        // null filter value shows nothing.
        val downloadSuccessCallback: Consumer<ReviewListResponse>? =
            if (adapter.getDataCount() == 0) {
                viewModel.getFilterChanged().value?.run {
                    if (this) {
                        Consumer<ReviewListResponse> { response ->
                            response.getSummary()?.total?.toInt()?.let {
                                if (it > 0) {
                                    (getFragmentActivity<CoreActivity>())?.showSnackBar(
                                        getString(R.string.reviews_success_message, it),
                                        SnackBar.Duration.Long
                                    )
                                }
                            }
                        }
                    } else null
                }
            } else null
        viewModel.loadReviews(
            invalidateCache,
            downloadSuccessCallback,
            Consumer {
                // Errors while reviews are already listed leave the list as it is; only an empty
                // screen switches to an error layout.
                if (adapter.getDataCount() == 0) {
                    // A Network error type selects secondaryScrollView; any other type selects
                    // scrollView.
                    if (ErrorParser.parse(it).type == Error.Type.Network) {
                        showNetworkErrorView()
                    } else {
                        showErrorView()
                    }
                }
            }
        )
    }

    private fun showSummary(response: ReviewListResponse) {
        response.getSummary()?.let {
            with(headerBinding) {
                with(root.context) {
                    val total = it.total?.toInt() ?: 0
                    // With fewer than three reviews the average is hidden: a total of 2 shows a
                    // zero rating and the empty texts, while a total of 5 shows the average and
                    // the formatted count. A null total counts as 0.
                    if (total < 3) {
                        reviewAverage.rating = 0f
                        reviewAverageText.setText(R.string.reviews_rating_empty_text)
                        reviewCount.setText(R.string.review_count_not_enough)
                    } else {
                        reviewAverage.rating = it.shopReviewAverage ?: 0F
                        reviewAverageText.text = getString(
                            R.string.reviews_rating_text, it.shopReviewAverage ?: 0F
                        )
                        reviewCount.text = getString(
                            R.string.review_header_count_format, NumberUtils.formatNumber(
                                this, it.total?.toInt() ?: 0, true
                            )
                        )
                    }
                }
            }
        }
    }

    private fun bindShopInfo(itemInfo: ReviewItemInfo) {
        with(headerBinding) {
            // With no shop code the image is left unchanged; the template holds one string
            // placeholder and two integer placeholders.
            itemInfo.shopCode?.let { shopCode ->
                shopImage.setImageUrl(
                    ShopImageUtils.buildShopImageUrl(
                        SHOP_IMAGE_URL_TEMPLATE,
                        shopCode
                    )
                )
            }
            shopName.text = itemInfo.shopName
        }
    }

    /**
     * The list stays visible, so the header still shows above the no-item footer.
     */
    private fun showNoItemView() {
        binding.secondaryScrollView.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
        binding.frameLayout.visibility = View.VISIBLE
        noItemBinding.reviewCount.run {
            text = resources.getString(
                R.string.review_item_count,
                NumberUtils.formatNumber(context, viewModel.getResponse().value?.getSummary()?.total?.toInt() ?: 0, true)
            )
        }
        // The title appears only while a filter is active.
        noItemBinding.title.visibility = if (viewModel.getFilterChanged().value == true) View.VISIBLE else View.GONE
        adapter.setFooter(noItemBinding.root)
    }

    private fun showReviewList() {
        binding.secondaryScrollView.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
        binding.frameLayout.visibility = View.VISIBLE
        // Clearing the footer removes a no-item view left by an earlier empty result.
        adapter.setFooter(null)
    }

    /**
     * Shown for non-network failures; the list container and the network error view are hidden.
     */
    private fun showErrorView() {
        binding.secondaryScrollView.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.frameLayout.visibility = View.GONE
    }

    /**
     * Shown for network failures in place of the list and the general error view.
     */
    private fun showNetworkErrorView() {
        binding.secondaryScrollView.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.frameLayout.visibility = View.GONE
    }

    override fun hasSelection(): Boolean = binding.recyclerView.scrollToTop()

    companion object {
        private const val VISIBLE_THRESHOLD = 2;
        private const val SHOP_IMAGE_URL_TEMPLATE =
            "http://thumbnail.image.example/@0_mall/%1\$s/logo/logo1n.jpg?_ex=%2\$dx%3\$d"
    }

    /**
     * viewModel is set in onCreate and the three bindings in onCreateView; reading any of them
     * earlier throws.
     */
    private lateinit var viewModel: ReviewShopFragmentViewModel
    private lateinit var binding: FragmentReviewShopBinding
    private lateinit var headerBinding: ItemReviewShopHeaderBinding
    private lateinit var noItemBinding: ItemReviewShopNoItemBinding
}
