/*
 * Shows a category set as a list, loading the category tree through its own view model and handing
 * taps to a view model shared with the activity. On view creation it restores params from the
 * activity intent and arguments, rewrites the intent's navigator param without a category, wires
 * the recycler view, then observes view state to switch between progress, error layout and list
 * items. On resume it loads only while the adapter is empty; otherwise it just resends state
 * tracking.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.shop.tab.category.main.CategoryMainFragmentViewModel
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryItemNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview.CategorySetAdapter
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentCategorySetBinding

@AndroidEntryPoint
class CategorySetFragment : Hilt_CategorySetFragment() {

    lateinit var binding: FragmentCategorySetBinding

    /**
     * Scoped to the activity, so navigation requests go to a model shared with the surrounding
     * screens rather than being performed here.
     */
    private val mainViewModel: CategoryMainFragmentViewModel by activityViewModels()

    val viewModel: CategorySetFragmentViewModel by viewModels()

    /**
     * Lazy and held by the fragment, so the same adapter and its items outlive view recreation;
     * onDestroyView only detaches it from the old view.
     */
    val adapter: CategorySetAdapter by lazy {
        CategorySetAdapter(object : CategorySetAdapter.EventListener {
            override fun onEvent(event: CategorySetAction) {
                // An Idle event is handled as a breadcrumb tap that returns to the category top.
                if (event is CategorySetAction.Idle) {
                    mainViewModel.navigateToCategoryTop(
                        transitionTrackingParam {
                            targetElement = "category_breadcrumbs.Tap"
                        }
                    )
                } else if (event is CategorySetAction.NavigateToCategory) {
                    val item = event.item
                    // The set id comes from the loaded tree and is null while no tree has been
                    // loaded.
                    mainViewModel.postItemParam(
                        CategoryItemNavigatorParam(
                            categorySetId = viewModel.categoryTree?.categorySetId,
                            categoryId = item.categoryId,
                            transitionTrackingParam = trackingParamFor(event.position)
                        )
                    )
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategorySetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching lets the recycler view drop its observer on the longer-lived adapter before
        // the view is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // An empty adapter means nothing has loaded yet, for example on first resume or after an
        // error, so it loads; a filled adapter, such as on return from another screen, only
        // resends tracking.
        if (adapter.itemCount <= 0) {
            viewModel.loadCategoryTree()
        } else {
            viewModel.sendStateTracking()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before copyNavigatorParam, which overwrites the same intent extra, so the
        // restored params still see the original category id.
        viewModel.restoreParams(activity?.intent?.extras, arguments)
        copyNavigatorParam()
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
        }

        viewModel.state.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is CategorySetFragmentViewModel.ViewState.ErrorState -> {
                    // Error state leaves any items already in the adapter as they are.
                    updateErrorState(true, viewState)
                }

                is CategorySetFragmentViewModel.ViewState.ItemsState -> {
                    showProgress(false)
                    updateErrorState(false)
                    adapter.setItems(viewState.data)
                }

                is CategorySetFragmentViewModel.ViewState.LoadingState -> showProgress(true)
            }
        }
    }

    @VisibleForTesting
    fun trackingParamFor(position: Int): TrackingParam {
        return transitionTrackingParam {
            // A tap on row 3 yields targetPosition [3].
            targetPosition = intArrayOf(position)
            targetElement = "category_list.Tap"
        }
    }

    // Puts the navigator param back into the intent with its category cleared
    private fun copyNavigatorParam() {
        val param = this@CategorySetFragment.activity
            ?.intent
            ?.extras
            ?.getParcelableCompat("EXTRA_PARAM", ShopNavigatorParam::class.java)

        // With the category cleared, later reads of the intent extra no longer carry the old
        // category.
        this@CategorySetFragment.activity
            ?.intent
            ?.putExtra("EXTRA_PARAM", param?.copy(categoryId = null))
    }

    private fun showProgress(shouldLoad: Boolean) {
        binding.progress.visibleElseGone(shouldLoad)
    }

    fun updateErrorState(
        show: Boolean,
        state: CategorySetFragmentViewModel.ViewState.ErrorState? = null
    ) {
        with(binding.errorLayout) {
            showProgress(false)
            state?.let {
                // An empty-state message replaces the title and hides the description; a message
                // set afterwards only changes the description text.
                it.emptyStateMessage?.let { emptyStateMessage ->
                    errorTitle.text = context?.getString(emptyStateMessage)
                    errorDescription.visibleElseGone(false)
                }
                it.message?.let { message ->
                    errorDescription.text = context?.getString(message)
                }
                retry.visibleElseGone(it.showRetryButton)
            }
            // Called with show false and no state, this only hides the error layout and progress.
            error.visibleElseGone(show)

            // The listener is set again on every call, and each tap starts a fresh tree load.
            retry.onClick { _ ->
                viewModel.loadCategoryTree()
            }
        }
    }
}
