/*
 * Shows a shop's category list and turns taps on it into navigation requests. When the view is
 * created, it passes the activity's intent extras and the fragment arguments to the
 * fragment-scoped view model. It reloads shop data on every resume and draws the Loaded, Loading
 * and Error states from the view model's uiState. List events become navigator params posted to
 * the activity-scoped main view model. The medama list event instead opens a detail screen, and
 * that screen's OK result is posted the same way.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.shop.tab.category.main.CategoryMainFragmentViewModel
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryItemNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryNavigator
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategorySetNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.MedamaDetailNavigator
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategoryTopAdapter
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentCategoryTopBinding

@AndroidEntryPoint
class CategoryTopFragment : Hilt_CategoryTopFragment() {
    private val topViewModel: CategoryTopFragmentViewModel by viewModels()
    /**
     * Scoped to the activity, so params posted here reach whatever else in the activity observes
     * this view model; this fragment only posts and never reads.
     */
    private val mainViewModel: CategoryMainFragmentViewModel by activityViewModels()

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentCategoryTopBinding

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * fragment is started, as AndroidX requires. A cancelled result or a null from getResult posts
     * nothing.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (topViewModel.navigatorFactory[CategoryNavigator::class.java])
                ?.getResult(result.data)
                ?.also { category ->
                    Logger.d("selected medama category => $category")
                    // A picked category with no position is tracked at position 1; with position
                    // 4, targetPosition is [4].
                    mainViewModel.postItemParam(
                        CategoryItemNavigatorParam(
                            categorySetId = null,
                            categoryId = category.categoryId,
                            transitionTrackingParam =
                            createTrackingParam(category.position ?: 1)
                        )
                    )
                }
        }
    }

    /**
     * Lazy and owned by the fragment, so one adapter is reused each time the view is recreated.
     */
    private val adapter: CategoryTopAdapter by lazy {
        CategoryTopAdapter(object : CategoryTopAdapter.EventTriggerListener {
            override fun onEvent(event: CategoryTopEvent) {
                // Each handled event becomes exactly one post to mainViewModel or one activity
                // launch; any other event type falls to the empty else branch and is dropped.
                when (event) {
                    is CategoryTopEvent.SecondaryItemWrapper ->
                        mainViewModel.postCategorySetParam(
                            CategorySetNavigatorParam(
                                categorySetId = event.item.categorySetId,
                                transitionTrackingParam =
                                createTrackingParam(event.item.position)
                            )
                        )

                    is CategoryTopEvent.RecyclerItemWrapper ->
                        mainViewModel.postItemParam(
                            CategoryItemNavigatorParam(
                                categorySetId = topViewModel.categoryTree?.categorySetId,
                                categoryId = event.item.categoryId,
                                transitionTrackingParam =
                                createTrackingParam(event.item.position)
                            )
                        )

                    is CategoryTopEvent.PositionedMedamaItem ->
                        mainViewModel.postItemParam(
                            CategoryItemNavigatorParam(
                                categorySetId = null,
                                categoryId = event.item.id,
                                transitionTrackingParam =
                                createTrackingParam(
                                    event.position
                                )
                            )
                        )

                    is CategoryTopEvent.MedamaItemList -> if (context != null) {
                        (topViewModel.navigatorFactory[CategoryNavigator::class.java])
                            ?.let { categoryNavigator ->
                                categoryNavigator.createMedamaDetailIntent(
                                    requireContext(),
                                    MedamaDetailNavigator(
                                        shopId = topViewModel.getShopId(),
                                        shopCode = topViewModel.getShopCode(),
                                        categoryList = event.categoryList
                                    )
                                )
                            }?.let {
                                // Reached only when a context exists, a CategoryNavigator is
                                // registered and it returns an intent; the guard above keeps
                                // requireContext from throwing.
                                resultLauncher.launch(it)
                            }
                    }

                    else -> {}
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryTopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching lets the destroyed RecyclerView go while the longer-lived adapter is kept for
        // the next view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the detail screen or another activity reloads
        // the data.
        topViewModel.loadShopData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the load in onResume. In the fragment lifecycle, onViewCreated comes
        // first, so the view model has its params by then.
        topViewModel.readNavigatorParams(
            activity?.intent?.extras,
            arguments
        )

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CategoryTopFragment.adapter
            // Declares that item changes do not alter the RecyclerView's own size, which lets it
            // skip relayout of itself.
            setHasFixedSize(true)
        }

        topViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is CategoryTopFragmentViewModel.UiState.Loaded -> {
                    showLoading(shouldLoad = false)
                    // Hides the error view left from an earlier failed load; it also hides the
                    // progress bar again.
                    updateState(show = false)
                    adapter.setItems(uiState.data)
                    // Runs only after a successful load. It writes the activity's stored param back
                    // (the shop param holds no category tree to drop). With no stored param, a
                    // null value is written under the key.
                    resetShopParam()
                }

                is CategoryTopFragmentViewModel.UiState.Loading -> {
                    showLoading(shouldLoad = true)
                }

                is CategoryTopFragmentViewModel.UiState.Error -> {
                    // Error does not hide the spinner here; updateState does that itself.
                    updateState(show = true, uiState)
                }
            }
        }
    }

    private fun showLoading(shouldLoad: Boolean) {
        binding.progress.visibleElseGone(shouldLoad)
    }

    private fun resetShopParam() {
        val params = activity?.intent?.extras?.getParcelableCompat(
            "EXTRA_PARAM",
            ShopNavigatorParam::class.java
        )

        activity?.intent?.putExtra(
            "EXTRA_PARAM",
            params
        )
    }

    /**
     * With no state, only the error view's visibility changes; the message and the retry button
     * keep whatever an earlier error set.
     */
    private fun updateState(
        show: Boolean,
        state: CategoryTopFragmentViewModel.UiState.Error? = null
    ) {
        with(binding.networkError) {
            showLoading(shouldLoad = false)
            state?.message?.also {
                // If the fragment is detached, context is null and the message text is set to
                // null.
                message.text = context?.getString(it)
            }
            state?.let {
                retry.visibleElseGone(it.showRetryButton)
            }
            error.visibleElseGone(show)

            // The listener is replaced on each call, so repeated errors never stack handlers; a
            // retry goes back through Loading.
            retry.onClick {
                topViewModel.loadShopData()
            }
        }
    }

    @VisibleForTesting
    internal fun createTrackingParam(position: Int): TrackingParam {
        // For position 2, this gives targetPosition [2] and targetElement "category_list.Tap".
        return transitionTrackingParam {
            targetPosition = intArrayOf(position)
            targetElement = TARGET_ELEMENT
        }
    }

    companion object {
        /**
         * Same element tag for every event type tracked by this fragment.
         */
        private const val TARGET_ELEMENT = "category_list.Tap"
    }
}
