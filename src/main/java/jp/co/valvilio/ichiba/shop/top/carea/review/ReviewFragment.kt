/*
 * Fragment that shows the shop review sections in a paged RecyclerView. It drives the view from
 * the view model's states: content, appended pages, loading, error and snackbar messages. It sends
 * scroll-based page requests back to the view model. Sections reach the fragment through
 * ReviewEvent. DispatchEventToSections goes through every adapter position and runs a consumer on
 * the holders a predicate accepts, and the hasFilter observer uses it to mark filter sections as
 * active. The nested ViewVisibility decides which one of the error, loading and content views is
 * shown.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import java8.util.function.Consumer
import java8.util.function.Predicate
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShopReviewBinding
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.shop.top.ShopTopBaseFragment
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewSectionsAdapter
import jp.co.valvilio.ichiba.shop.top.carea.review.sections.filter.FilterViewHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop

class ReviewFragment : ShopTopBaseFragment() {
    lateinit var binding: FragmentShopReviewBinding

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    lateinit var viewModel: ReviewFragmentViewModel

    /**
     * Created lazily, so its listener can refer to the adapter and to binding, which exist only
     * after the view is inflated.
     */
    private val reviewSectionsAdapter: ReviewSectionsAdapter by lazy {
        ReviewSectionsAdapter(object : ReviewSectionsAdapter.EventTriggerListener {
            override fun onEvent(event: ReviewEvent) {
                when (event) {
                    is ReviewEvent.DispatchEventToSections -> {
                        // findViewHolderForAdapterPosition returns null for positions that are not
                        // laid out, so only sections bound on screen receive the dispatched
                        // consumer.
                        reviewSectionsAdapter.items.indices.forEach { position ->
                            val holder =
                                binding.reviewSectionList.findViewHolderForAdapterPosition(position)
                            if (holder is ReviewSectionsAdapter.ViewHolder<*, *>) {
                                if (event.predicate.test(holder)) {
                                    event.consumer.accept(holder)
                                }
                            }
                        }
                    }
                    is ReviewEvent.ShowFilterFragment -> if (activity != null) {
                        // Opening the dialog is skipped while the fragment has no activity.
                        viewModel.showFilterDialog(this@ReviewFragment)
                    }
                }
            }
        })
    }

    override fun isSelectable() = false
    override fun setupViews() {
        super.setupViews()
        // Fills viewModelFactory, which onCreate needs when it builds the view model.
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectReviewFragment(this)

    }

    /**
     * Returns whatever scrollToTop reports for the review list.
     */
    override fun hasSelection(): Boolean = binding.reviewSectionList.scrollToTop()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment and reads its setup from the fragment
        // arguments.
        viewModel = ViewModelProvider(this, viewModelFactory)[ReviewFragmentViewModel::class.java]
        viewModel.readArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_review, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The first resume loads data; later resumes only re-send tracking for the state already
        // held, so nothing is fetched again.
        if (viewModel.isStateEmpty()) {
            viewModel.loadReviewData()
        } else {
            viewModel.trackCurrentState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dimensionPadding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val tabletPadding = SystemUiUtils.getTabletHorizontalPadding(activity)
        // Uses the larger padding; for example, a medium spacing of 16 px and a tablet padding of
        // 48 px give 48 px on both sides.
        val padding = Math.max(dimensionPadding, tabletPadding)
        binding.reviewSectionList.setPadding(padding, 0, padding, 0)

        with(binding.reviewSectionList) {
            layoutManager = LinearLayoutManager(context)
            adapter = reviewSectionsAdapter
            // The scroll listener is what triggers loading the next page.
            addOnScrollListener(onScrollListener)
        }
        binding.shopReviewErrorContainer.retry.setOnClickListener { viewModel.loadReviewData() }
        viewModel.states.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ReviewFragmentViewModel.ShopReviewViewStates.LoadData -> {
                    ViewVisibility.Content.applyTo(binding)
                    reviewSectionsAdapter.setItems(it.data)
                    // Review count tracking runs only for a LoadData state not already tracked,
                    // and a null total is reported as 0.
                    if (!it.isTracked) viewModel.trackReviewCount(it.initialTotalReviews ?: 0)
                }
                is ReviewFragmentViewModel.ShopReviewViewStates.LoadMoreReviews ->
                    reviewSectionsAdapter.addItems(it.data)
                is ReviewFragmentViewModel.ShopReviewViewStates.Loading ->
                    ViewVisibility.Loading.applyTo(binding)
                is ReviewFragmentViewModel.ShopReviewViewStates.Error -> {
                    ViewVisibility.Error.applyTo(binding)
                    viewModel.trackError()
                }
                is ReviewFragmentViewModel.ShopReviewViewStates.ShowSnackbar -> {
                    Snackbar.make(binding.root, it.resId, Snackbar.LENGTH_LONG).show()
                }

            }
        })
        // Each filter change is sent to the on-screen filter sections through the same dispatch
        // path that the sections use.
        viewModel.hasFilter.observe(viewLifecycleOwner) { isActive ->
            reviewSectionsAdapter.eventTriggerListener.onEvent(
                ReviewEvent.DispatchEventToSections(
                    Predicate(::isFilterHolder),
                    Consumer { applyFilterActive(isActive, it) }
                )
            )
        }
    }

    /**
     * Property initialisers run when the fragment is constructed, so this listener exists before
     * onViewCreated registers it.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = binding.reviewSectionList.layoutManager as LinearLayoutManager
            val totalItemCount = layoutManager.itemCount
            // Lists with fewer than 32 items never ask for another page.
            if (totalItemCount < 32) return
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            // Request the next page once the list is scrolled close to its end
            if (lastVisibleItem > totalItemCount - 5) {
                viewModel.loadNextPage()
            }
        }
    }
    private fun isFilterHolder(it: ReviewSectionsAdapter.ViewHolder<*, *>?) = it is FilterViewHelper.FilterStateContract
    /**
     * The cast works only on holders that isFilterHolder accepted; any other holder would throw
     * here.
     */
    private fun applyFilterActive(
        hasFilter: Boolean,
        holder: ReviewSectionsAdapter.ViewHolder<*, *>?
    ) {
        (holder as FilterViewHelper.FilterStateContract).setActive(hasFilter)
    }

    /**
     * Each object turns on exactly one of the three flags, so applying it shows one view and hides
     * the other two.
     */
    sealed class ViewVisibility(private val showError: Boolean = false, private val showLoading: Boolean = false,
                                private val showContent: Boolean = false) {
        object Error : ViewVisibility(showError = true)
        object Loading : ViewVisibility(showLoading = true)
        object Content : ViewVisibility(showContent = true)
        val errorVisible
            get() = showError
        val loadingVisible
            get() = showLoading
        val contentVisible
            get() = showContent


        fun applyTo(binding: FragmentShopReviewBinding) {
            binding.shopReviewErrorContainer.error.setVisibleOrGone(errorVisible)
            binding.progress.setVisibleOrGone(loadingVisible)
            binding.reviewSectionList.setVisibleOrGone(contentVisible)
        }
    }
}
