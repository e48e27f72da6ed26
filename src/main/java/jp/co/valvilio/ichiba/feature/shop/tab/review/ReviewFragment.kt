/*
 * Shows reviews in a paged list whose data and actions belong to a view model shared across the
 * host activity. On create it reads navigation extras. Each resume starts a load, and an observer
 * on the view model's state stream turns each state into view visibility, list contents, tooltips
 * and page-view tracking. Scrolling near the end of a list of at least 30 items asks for the next
 * page. Adapter events and navigation to other nodes are passed on to the view model and to the
 * parent ShopMainFragment.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.shop.main.ShopMainFragment
import jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview.ReviewSectionAdapter
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentShopReviewBinding

@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment(), SelectableFragment, Navigable {

    private lateinit var binding: FragmentShopReviewBinding
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * state.
     */
    private val viewModel: ReviewFragmentViewModel by activityViewModels()

    /**
     * Returns true only when the host activity had a back stack entry to pop. Otherwise the back
     * press is left to the caller.
     */
    override fun onBackPressed(): Boolean {
        activity?.supportFragmentManager?.run {
            if (backStackEntryCount > 0) {
                popBackStack()
                return true
            }
        }
        return false
    }

    override fun canNavigateTo(destination: Node): Boolean = destination == Node.ShopReview

    override fun navigateTo(destination: Node, payload: Payload?) {
        // ShopReview needs no action here. Any other node goes to the parent, and is dropped if
        // the parent is not a ShopMainFragment.
        if (destination != Node.ShopReview) {
            (parentFragment as? ShopMainFragment)?.navigateTo(destination, payload)
        }
    }

    /**
     * Created on first access and then kept for the fragment instance, so the same adapter is
     * reattached when the view is recreated.
     */
    private val adapter: ReviewSectionAdapter by lazy {
        ReviewSectionAdapter(object : ReviewSectionAdapter.ReviewEventListener {
            override fun onReviewEvent(event: ReviewEvent) {
                with(event) {
                    when {
                        // Retry events open the filter rather than reloading, unlike the error
                        // view's retry button.
                        this is ReviewEvent.Retry -> this@ReviewFragment.viewModel.showFilter(
                            this@ReviewFragment
                        )
                        // Skipped while the fragment is detached. A null url is passed through
                        // unchanged.
                        this is ReviewEvent.OpenUrl -> this@ReviewFragment.activity?.let {
                            this@ReviewFragment.viewModel.openWebView(
                                it,
                                url
                            )
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads extras from the host activity's intent, not from this fragment's arguments.
        viewModel.readNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.reviewSectionList) {
            this.layoutManager = LinearLayoutManager(context)
            adapter = this@ReviewFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    binding.reviewSectionList.layoutManager.let { layoutManager ->
                        val manager = layoutManager as LinearLayoutManager
                        // Paging only applies once at least one full page is shown
                        if (manager.itemCount < 30) return
                        val lastCompleteVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                        // With 30 items the threshold is 25, so a last fully visible position of
                        // 26 or more requests another page.
                        if (lastCompleteVisible > manager.itemCount - 5) {
                            viewModel.loadNextPage()
                        }
                    }
                }
            })
        }
        binding.errorState.retry.onClick {
            viewModel.loadReviews()
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is ReviewFragmentViewModel.ViewState.LoadingState -> ViewState.Loading.bind(binding)
                is ReviewFragmentViewModel.ViewState.LoadedState -> {
                    // Appends a page without changing which of the three views is shown.
                    adapter.addAll(uiState.data)
                }
                is ReviewFragmentViewModel.ViewState.SuccessState -> {
                    ViewState.Content.bind(binding)
                    adapter.setItems(uiState.data)
                    uiState.initialTotalReviews?.let {
                        // Keeps all reviews plus three extra views cached. For example, 20 reviews
                        // gives a cache size of 23.
                        binding.reviewSectionList.setItemViewCacheSize(it.toInt() + 3)
                    }
                    // False here and true in the error branch mark whether the tracked view was an
                    // error.
                    viewModel.trackPageView(false)
                }
                is ReviewFragmentViewModel.ViewState.ErrorState -> {
                    ViewState.Error.bind(binding)
                    uiState.message?.let {
                        // The message is used as a string resource id. When it is null, the
                        // previous text stays.
                        binding.errorState.message.text = context?.getString(it.toInt())
                    }
                    // Whether the retry button shows depends on the error state.
                    binding.errorState.retry.visibleElseGone(uiState.showRetryButton)
                    viewModel.trackPageView(true)
                }
                is ReviewFragmentViewModel.ViewState.MessageState ->
                    context?.let {
                        ToolTip.queue(
                            ToolTip.Metadata(
                                context = it,
                                stringRes = uiState.resId,
                                duration = ToolTip.Duration.Long
                            )
                        )
                    }
                else -> Unit
            }
        }
    }

    override fun onFragmentSelected(): Boolean {
        return false
    }

    override fun onFragmentUnselected(requestedPosition: Int) = super.onFragmentUnselected(requestedPosition)

    override fun onFragmentReselected(): Boolean {
        // Reselecting the tab scrolls the list to the top and returns the result of scrollToTop.
        return binding.reviewSectionList.scrollToTop()
    }

    override fun onResume() {
        super.onResume()
        // The first resume does a plain load. Later resumes, once state exists, force a refresh.
        if (viewModel.isStateEmpty()) {
            viewModel.loadReviews()
        } else {
            viewModel.loadReviews(forceRefresh = true)
        }
    }

    // Visibility of the error, loading and content views for a screen state
    sealed class ViewState(
        @JvmField val showError: Boolean = false,
        @JvmField val showLoading: Boolean = false,
        @JvmField val showContent: Boolean = false
    ) {
        /**
         * Each object turns on exactly one of the three views and hides the other two with gone.
         */
        fun bind(binding: FragmentShopReviewBinding) {
            binding.errorState.error.visibleElseGone(showError)
            binding.progressBar.visibleElseGone(showLoading)
            binding.reviewSectionList.visibleElseGone(showContent)
        }

        object Content : ViewState(showContent = true)
        object Loading : ViewState(showLoading = true)
        object Error : ViewState(showError = true)
    }
}
