/*
 * Shows a shop category's items in a RecyclerView grid whose column count and dividers follow the
 * current view mode. Taps and scroll signals from it are turned into navigation or into view model
 * calls. The fragment-scoped view model loads items and emits UiState values, and one observer
 * applies them to an adapter that lasts as long as the fragment, either replacing the list or
 * appending pages. Category, breadcrumb and narrow-down choices go to the activity-scoped main
 * view model, which drives moves between category levels. onViewCreated must run first: it reads
 * the launch params and wires the adapter and listeners, and only after it does onResume attach
 * the scroll listener and either fetch the first page or track the page view again.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item

import jp.co.valvilio.android.R

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.navigation.CategoryNarrowDownNavigator
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.navigation.CategoryNarrowDownNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemAdapter.ItemEventListener
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemDecoration
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemViewType
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryListItem
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.sort.ItemListSortingPopupFragment
import jp.co.valvilio.ichiba.feature.shop.tab.category.main.CategoryMainFragmentViewModel
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryItemNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategorySortNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.CategoryChipBinder
import unnamed.ItemCategoryBinding
import unnamed.PopUpNavigator
import unnamed.ResourceIds5
import unnamed.SearchAction
import unnamed.StringResources11
import unnamed.StringResources3

/**
 * Hilt injects this fragment through the generated Hilt_CategoryItemFragment base, which supplies
 * the view models below.
 */
@AndroidEntryPoint
class CategoryItemFragment : Hilt_CategoryItemFragment() {

    /**
     * Set in onCreateView and replaced each time the view is re-created, so it must not be touched
     * before that call.
     */
    lateinit var binding: ItemCategoryBinding
    /**
     * Created once per fragment instance, so it keeps its rows across view re-creation. onResume
     * relies on that to skip the initial fetch.
     */
    val itemAdapter: CategoryItemAdapter = CategoryItemAdapter()
    private val itemViewModel: CategoryItemFragmentViewModel by viewModels()
    /**
     * Activity-scoped, so it is shared with the other category fragments of the same activity.
     */
    private val mainViewModel: CategoryMainFragmentViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated. The scroll listener and the sort popup callback both call it, and
     * that is only safe because the listener is attached later, in onResume.
     */
    lateinit var eventListener: ItemEventListener
    private lateinit var itemListMarginDecorator: CategoryItemDecoration

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            // The count label fades in only once scrolling has stopped and the last visible
            // position is a product cell. Any other state fades it out.
            animateTopButton(newState == RecyclerView.SCROLL_STATE_IDLE && isLastItemVisible())
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Lists with fewer than 45 adapter entries never send the near-end signal.
            if (itemAdapter.itemCount < 45) {
                return
            }
            val layoutManager = binding.category.layoutManager as GridLayoutManager
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val itemCount = layoutManager.itemCount

            // Fires when fewer than two rows' worth of positions remain after the last visible
            // one. Example with spanCount 2 and 45 items: last visible 40 gives 40 + 4 = 44, so
            // nothing is sent. Last visible 42 gives 46 > 45, so the action is sent.
            if (lastVisibleItem + layoutManager.spanCount * 2 > itemCount) {
                // Goes through the same listener as adapter events, so it is handled by the when
                // block set up in onViewCreated.
                eventListener.onItemEvent(SearchAction.DismissAction)
            }
        }
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    private val narrowDownLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onNarrowDownResult(result) }

    /**
     * Handles the result of the narrow-down screen that onSeeAllClicked opens. Cancelled results
     * are ignored, and a successful one posts the chosen category to the main view model with the
     * current category set id.
     */
    private fun onNarrowDownResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val navigator =
                itemViewModel.navigatorFactory.get(
                    CategoryNarrowDownNavigator::class.java
                )
            navigator?.getResult(result.data)?.let { narrowDownResult ->
                mainViewModel.postItemParam(
                    CategoryItemNavigatorParam(
                        itemViewModel.categoryTree?.categorySetId,
                        narrowDownResult.categoryId,
                        transitionTrackingParam = transitionTrackingParam {
                            targetElement = "category_list.Tap"
                            // A missing position is tracked as 1.
                            targetPosition = intArrayOf(narrowDownResult.position ?: 1)
                        }
                    )
                )
            }
        }
    }

    /**
     * Holds the running fade of the count label so that the next call can cancel it before
     * starting another.
     */
    private var alphaAnimator: ObjectAnimator? = null

    // The state last applied to itemAdapter, which outlives the view.
    private var appliedUiState: CategoryItemFragmentViewModel.UiState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so the listener is attached only while the fragment is
        // resumed and is never registered twice.
        binding.category.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()

        binding.category.addOnScrollListener(scrollListener)

        // An empty retained adapter means nothing has been loaded yet. Otherwise returning to the
        // screen only records another page view.
        if (itemAdapter.itemCount <= 0) {
            itemViewModel.fetchInitialItems()
        } else {
            itemViewModel.trackPageView(isFromScroll = false)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter unregisters the destroyed RecyclerView from the adapter, which
        // outlives the view.
        binding.category.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Reads both the activity's intent extras and the fragment arguments, so it has to come
        // before the trims below rewrite the activity extras.
        itemViewModel.loadArguments(
            activity?.intent?.extras,
            arguments
        )
        // Runs after loadArguments has read the activity extras. Both trims read and rewrite the
        // same "EXTRA_PARAM" entry, so later reads no longer see the category id, sort type or
        // stock filter.
        trimShopParamLarge()
        trimShopParam()

        // Navigation, view mode, reload, sort popup and web view actions are handled here. Every
        // other action goes to itemViewModel.onEvent.
        eventListener = object : ItemEventListener {
            override fun onItemEvent(event: SearchAction) {
                when (event) {
                    is SearchAction.ItemNavigationAction -> {
                        context?.let {
                            val navigator = itemViewModel.navigatorFactory.get(ItemNavigator::class.java)
                            navigator?.createIntent(it, event.param)
                                ?.let { intent -> it.startActivity(intent) }
                        }
                    }
                    is SearchAction.ViewModeAction -> mainViewModel.updateViewMode(event.viewMode)
                    is SearchAction.ReloadAction -> mainViewModel.navigateToCategoryTop(itemViewModel.buildBreadcrumbClickParam())
                    is SearchAction.ResetAction -> {
                        val fragmentManager = childFragmentManager
                        // The tag lookup stops repeated taps from stacking a second sort popup
                        // while one is already showing.
                        if (fragmentManager.findFragmentByTag(
                                "ItemListSortingPopupFragment"
                            ) == null
                        ) {
                            val sortParam =
                                CategorySortNavigatorParam(
                                    itemViewModel.sortType,
                                    itemViewModel.mShopId,
                                    itemViewModel.mShopCode,
                                    itemViewModel.mCategoryId
                                )
                            val popUpSortFragment =
                                ItemListSortingPopupFragment.newInstance(
                                    sortParam
                                )

                            // The chosen sort order is fed back through this same listener as a
                            // SortAction, which ends up in the view model.
                            popUpSortFragment.listener = (object :
                                    ItemListSortingPopupFragment.OptionSelectedListener<CategoryItemSortType> {
                                    override fun onOptionSelected(categoryItemSortType: CategoryItemSortType) {
                                        eventListener.onItemEvent(SearchAction.SortAction(categoryItemSortType))
                                    }
                                })

                            popUpSortFragment.show(fragmentManager, "ItemListSortingPopupFragment")
                        }
                    }
                    is SearchAction.WebViewAction -> {
                        context?.let {
                            val navigator = itemViewModel.navigatorFactory.get(WebViewNavigator::class.java)
                            navigator?.createIntent(it, event.param)
                                ?.let { intent -> it.startActivity(intent) }
                        }
                    }
                    else -> itemViewModel.onEvent(event)
                }
            }
        }

        val itemList: RecyclerView = binding.category

        itemListMarginDecorator = CategoryItemDecoration(itemList.context).apply {
            dividerThickness = itemList.context.resources.getDimensionPixelSize(R.dimen.spacing_micro)
        }
        // With no item animator, no change animations run when whole pages are replaced or
        // appended.
        itemList.itemAnimator = null
        itemList.layoutManager = createGridLayoutManager(itemViewModel.currentViewMode)

        itemAdapter.listener = eventListener
        itemAdapter.viewMode = itemViewModel.currentViewMode
        // Must run after itemListMarginDecorator is assigned above, because it adds or removes
        // that decoration.
        updateItemDecoration(itemAdapter.viewMode)

        // One tracking param is shared by all three breadcrumb callbacks below.
        val trackingParam = transitionTrackingParam {
            targetElement = "category_breadcrumbs.Tap"
        }
        itemAdapter.breadcrumbsHelper = (
            object : PopUpNavigator {
                override fun popUpTo(popUpTag: String) {
                    mainViewModel.navigateToCategorySet(
                        popUpTag,
                        trackingParam
                    )
                }

                override fun popUpToInclusive(popUpTag: String) {
                    mainViewModel.navigateToCategoryItem(
                        popUpTag,
                        trackingParam,
                        itemViewModel.categoryTree?.categorySetId
                    )
                }

                override fun popAll() {
                    mainViewModel.navigateToCategoryTop(trackingParam)
                }
            }
        )

        itemAdapter.categorySetTitle = itemViewModel.mCategoryId

        itemAdapter.filterHelper = (object : CategoryChipBinder.CategoryChipListener {
            override fun onCategoryClicked(
                categoryId: String?,
                categoryTree: CategoryTree,
                itemPosition: Int
            ) {
                // A category chip tap starts navigation to that category within the current
                // category set, and the chip's position is tracked.
                mainViewModel.postItemParam(
                    CategoryItemNavigatorParam(
                        itemViewModel.categoryTree?.categorySetId,
                        categoryId,
                        transitionTrackingParam = transitionTrackingParam {
                            targetPosition = intArrayOf(itemPosition)
                            targetElement = "category_list.Tap"
                        }
                    )
                )
            }

            // Opens the narrow-down screen through narrowDownLauncher, so the user's choice comes
            // back in onNarrowDownResult.
            override fun onSeeAllClicked(filters: List<ChildrenItem>) {
                itemList.context?.let { context ->
                    val navigator = itemViewModel.navigatorFactory.get(
                        CategoryNarrowDownNavigator::class.java
                    )
                    navigator?.createIntent(
                        context,
                        CategoryNarrowDownNavigatorParam(
                            filters,
                            itemViewModel.mShopId,
                            itemViewModel.mShopCode,
                            itemViewModel.mCategoryId,
                            itemViewModel.categoryTree
                        )
                    )?.let {
                        narrowDownLauncher.launch(it)
                    }
                }
            }
        })

        itemList.adapter = itemAdapter
        itemList.setHasFixedSize(true)

        // Every new category tree is passed on so the main view model can rebuild its navigation
        // stack.
        itemViewModel._categoryTreeState.observe(viewLifecycleOwner) {
            mainViewModel.restoreNavigationStack(it)
        }

        // A null or non-positive count hides the label. Counts above 1000 use the capped format
        // with 1000, so 1500 shows as the 1000 cap. Smaller counts use the plural resource, so 1
        // picks the singular form.
        itemViewModel.totalItemCount.observe(viewLifecycleOwner) {
            val itemCount = it ?: 0
            if (itemCount <= 0) {
                binding.facetCount.gone()
                return@observe
            }
            val text = if (itemCount > 1000) {
                resources.getString(StringResources11.category_countover_format2, 1000)
            } else {
                resources.getQuantityString(
                    StringResources3.category_count_format2,
                    itemCount,
                    itemCount
                )
            }
            binding.facetCount.showTextElseGone(text)
        }

        // When the event carries a URL, it is opened in the web view screen.
        itemViewModel.event.observe(viewLifecycleOwner) { event ->
            event.contentOrNull?.let { url ->
                activity?.let { act ->
                    itemViewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createWebViewIntent(act, WebViewNavigatorParam(url))
                        ?.let {
                            context?.startActivity(it)
                        }
                }
            }
        }

        // LiveData delivers while STARTED or RESUMED. A state arriving at STARTED is skipped and
        // read again from the LiveData when the view is RESUMED. The last state, which LiveData hands again to a
        // re-created view, is skipped when the retained adapter already shows it.
        val uiStateObserver = Observer<CategoryItemFragmentViewModel.UiState> observe@{ state ->
            if (state === appliedUiState) {
                return@observe
            }
            if (viewLifecycleOwner.lifecycle.currentState ==
                Lifecycle.State.STARTED
            ) {
                return@observe
            }
            // Recorded before the state is applied, so the same object arriving again from the
            // ON_RESUME replay is skipped.
            appliedUiState = state

            when (state) {
                is CategoryItemFragmentViewModel.UiState.ItemsState -> {
                    // A full result replaces every adapter row and counts as a non-scroll page
                    // view.
                    showProgress(false)
                    showError(false)
                    itemAdapter.setItems(state.items)
                    itemViewModel.trackPageView(isFromScroll = false)
                }
                is CategoryItemFragmentViewModel.UiState.LoadingState ->
                    showProgress(state.loading)
                is CategoryItemFragmentViewModel.UiState.ErrorState -> {
                    showError(true, state)
                    itemViewModel.trackPageView(isFromScroll = false)
                }
                is CategoryItemFragmentViewModel.UiState.PagedItemsState -> {
                    showProgress(false)
                    showError(false)
                    val loadMoreItems = state.items

                    // On replace, only the non-product rows are kept, such as the controls. The
                    // controls row is rebuilt with the current in-stock flag, and a NoItemsItem is
                    // added when the new page is empty, before the new items are appended below.
                    if (state.replace) {
                        val listControls =
                            itemAdapter.items
                                ?.filter { it !is CategoryListItem.CategoryItemRow && it !is CategoryListItem.NoItemsItem }
                                ?.toMutableList()

                        // When the adapter holds no list, this state is dropped without changing
                        // the adapter.
                        val controlItemIndex = itemAdapter.items?.indexOfFirst { it is CategoryListItem.ListControlsItem } ?: return@observe

                        itemAdapter.clear()

                        listControls?.let {
                            it[controlItemIndex] = CategoryListItem.ListControlsItem(
                                itemViewModel.inStockOnly
                            )

                            if (loadMoreItems.isNullOrEmpty()) {
                                it.add(CategoryListItem.NoItemsItem)
                            }

                            itemAdapter.addAll(it)
                        }
                    }

                    // Appended pages count as scroll page views and replaced pages do not. An
                    // empty page is not tracked.
                    loadMoreItems?.let {
                        itemAdapter.addAll(it)

                        if (it.isNotEmpty()) {
                            itemViewModel.trackPageView(isFromScroll = !state.replace)
                        }
                    }
                }
            }
        }
        itemViewModel.uiState.observe(viewLifecycleOwner, uiStateObserver)
        // On each resume, the current value is pushed through the same observer. This covers
        // states skipped at STARTED, and the identity check drops a state that was already
        // applied.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                itemViewModel.uiState.value?.let { uiStateObserver.onChanged(it) }
            }
        })
    }

    /**
     * Grid mode draws no dividers, and every other mode gets the margin decoration.
     */
    private fun updateItemDecoration(viewMode: ViewMode?) {
        val itemList: RecyclerView = binding.category

        if (viewMode == ViewMode.Grid) {
            itemList.removeItemDecoration(itemListMarginDecorator)
        } else {
            itemList.addItemDecoration(itemListMarginDecorator)
        }
    }

    // Clears already consumed values from the shop param kept in the activity's intent
    private fun trimShopParam() {
        // copy keeps every other field of the param. Only categoryId is cleared.
        val navigatorParam = activity?.intent?.extras?.getParcelableCompat("EXTRA_PARAM", ShopNavigatorParam::class.java)?.copy(
            categoryId = null
        )
        activity?.intent?.putExtra("EXTRA_PARAM", navigatorParam)
    }

    // Clears already consumed values from the shop param kept in the activity's intent
    private fun trimShopParamLarge() {
        val navigatorParam = activity?.intent?.extras?.getParcelableCompat("EXTRA_PARAM", ShopNavigatorParam::class.java)?.copy(
            sortType = null,
            inStockOnly = null
        )
        activity?.intent?.putExtra("EXTRA_PARAM", navigatorParam)
    }

    /**
     * Product rows take one column and every other row spans the full width. Example: with 2
     * columns, products sit two per line and the controls row takes both columns. spanCount is
     * read when each row is laid out, so a later change in applyViewMode takes effect without a
     * new lookup.
     */
    private fun createGridLayoutManager(viewMode: ViewMode): GridLayoutManager {
        return GridLayoutManager(context, itemViewModel.getSpanCount(viewMode, context)).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (itemAdapter[position] is CategoryListItem.CategoryItemRow) {
                        1
                    } else {
                        spanCount
                    }
                }
            }
        }
    }

    /**
     * A null mode is ignored. Otherwise tracking is sent first, and then the column count, the
     * adapter's mode and the dividers are switched on the existing layout manager.
     */
    fun applyViewMode(newViewMode: ViewMode?) {
        if (newViewMode == null) {
            return
        }

        itemViewModel.sendTracking(itemViewModel.buildViewModeClickParam())

        binding.category.apply {
            val spanCount = itemViewModel.getSpanCount(newViewMode, context)
            (layoutManager as GridLayoutManager).spanCount = spanCount
            (adapter as CategoryItemAdapter).viewMode = newViewMode
            updateItemDecoration(newViewMode)
        }
    }

    /**
     * Returns false when nothing is laid out, which findLastVisibleItemPosition reports as a
     * negative value.
     */
    private fun isLastItemVisible(): Boolean {
        val layoutManager = binding.category.layoutManager as GridLayoutManager
        val lastItem = layoutManager.findLastVisibleItemPosition()

        if (lastItem < 0) {
            return false
        }

        return (
            binding.category.adapter as CategoryItemAdapter
            )[lastItem]
            .type == CategoryItemViewType.CategoryItem
    }

    /**
     * Always hides the progress indicator first. The message and the retry button are updated only
     * when a state is passed, so showError(false) just hides the error view. The retry click
     * listener is set again on every call and fetches the first page.
     */
    private fun showError(show: Boolean, state: CategoryItemFragmentViewModel.UiState.ErrorState? = null) {
        binding.apply {
            showProgress(false)
            state?.let {
                it.message?.let { message -> errorContainer.errorMessage.text = context?.getString(message) }
                errorContainer.retry.visibleElseGone(it.showRetryButton)
            }
            errorContainer.error.visibleElseGone(show)
            errorContainer.retry.onClick {
                itemViewModel.fetchInitialItems()
            }
        }
    }

    private fun showProgress(shouldShow: Boolean) {
        binding.progress.visibleElseGone(shouldShow)
    }

    /**
     * Does nothing while the count label is hidden, which happens when the total count is zero or
     * missing.
     */
    private fun animateTopButton(show: Boolean) {
        val countTextView = binding.facetCount

        if (countTextView.visibility != View.VISIBLE) {
            return
        }

        // Cancelling first keeps two fades from running against each other. The new fade starts
        // from whatever alpha the cancelled one reached.
        alphaAnimator?.cancel()

        alphaAnimator = ObjectAnimator.ofFloat(
            countTextView,
            View.ALPHA,
            countTextView.alpha,
            if (show) 1f else 0f
        )

        // The fade time scales with the remaining alpha distance. Example: a fade-in from alpha
        // 0.4 takes 0.6 × animation_speed_normal. A fade-in from exactly 0 takes 1 ×
        // animation_speed_normal.
        val duration = if (show) {
            1 - countTextView.alpha
        } else {
            countTextView.alpha
        }

        // The duration resource is an integer that is scaled by the alpha fraction above.
        val animationSpeed = resources.getInteger(ResourceIds5.animation_speed_normal)

        alphaAnimator?.apply {
            this.duration = (duration * animationSpeed).toLong()
            start()
        }
    }
}
