/*
 * Shows a shop's category page as a grid of mixed rows (controls, sections, item cards) in one
 * RecyclerView, and passes the user's actions to the parent category screen.
 * CategoryFragmentViewModel produces the data as LiveData. The fragment turns each state into
 * adapter items, a progress or error view, and an item-count label. Adapter rows report taps
 * through a single EventTriggerListener. That listener handles navigation, tracking and view-mode
 * changes here and hands every other event back to the view model. Scroll position drives both
 * pagination requests and the fading of the count label, and web-view section state is written
 * into a Bundle when the view is torn down.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShopCategoryBinding
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.shop.top.carea.category.CategorySubFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragmentViewModel.CategoryViewStates
import jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragmentViewModel.ItemListViewStates
import jp.co.valvilio.ichiba.shop.top.carea.category.item.Event.BreadcrumbsExpandTapped
import jp.co.valvilio.ichiba.shop.top.carea.category.item.Event.DispatchEventToSections
import jp.co.valvilio.ichiba.shop.top.carea.category.item.Event.OnDescriptionLoaded
import jp.co.valvilio.ichiba.shop.top.carea.category.item.Event.OpenItemDetailActivity
import jp.co.valvilio.ichiba.shop.top.carea.category.item.Event.UpdateAllViewModes
import jp.co.valvilio.ichiba.shop.top.carea.category.item.contract.WebViewContract
import jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.CategoryInfo
import jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.CategoryNarrowDownActivity
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter.CategoryBaseListViewHolder
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter.EventTriggerListener
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryItemListAdapterItem.Category
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryViewType
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.BreadcrumbContract
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.BreadcrumbMetadata
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategorySetItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.filter.CategoryFilterViewHelper
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

import kotlin.math.min

class CategoryFragment : CategorySubFragment() {
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Assigned in onCreateView, so any method touching it must run after the view exists.
     */
    lateinit var binding: FragmentShopCategoryBinding
    /**
     * Created with the fragment rather than the view, so its items outlive onDestroyView;
     * onViewCreated relies on that to skip reloading when items are already present.
     */
    private val adapter: CategoryAdapter = CategoryAdapter()

    /**
     * Assigned in onViewCreated; onDestroyView and the scroll listener call it, so both depend on
     * that setup having run.
     */
    lateinit var eventListener: EventTriggerListener

    override fun setupViews() {
        super.setupViews()
        // viewModelFactory is only filled by this injection call, and onCreate reads it to build
        // the view model.
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectCategoryFragment(this)
    }

    /**
     * Kept so that a new fade can cancel one that is still running instead of letting two
     * animators fight over the same alpha.
     */
    var alphaAnimator: ObjectAnimator? = null
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fades the count label in only when scrolling has stopped and the last visible
                // row is an item card; any other scroll state fades it out.
                animateFacetCount(newState == RecyclerView.SCROLL_STATE_IDLE && isLastVisibleCategoryItem())
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //don't fire any threshold events if we don't have enough items
                if (adapter.itemCount < 45) return
                // Paginates when fewer than two rows of cells remain below the viewport: with
                // spanCount 2 and 50 items, last visible position 47 gives 47 + 4 = 51 > 50 and
                // fires, while 46 does not. Each onScrolled callback past that point sends the
                // event again.
                val gridLayoutManager = binding.categoryList.layoutManager as GridLayoutManager
                if (gridLayoutManager.findLastVisibleItemPosition() + gridLayoutManager.spanCount * 2 > gridLayoutManager.itemCount) {
                    eventListener.onEvent(Event.ItemListPagination)
                }
            }
        }
    lateinit var viewModel: CategoryFragmentViewModel

    private fun handleCategoryStates(states: CategoryFragmentViewModel.CategoryViewStates) {
        if (states is CategoryFragmentViewModel.CategoryViewStates.LoadData) {
            showProgress(false)
            showErrorView(false)
            // The item list is rebuilt from the state data, the current category id and the
            // in-stock flag, replacing whatever rows the adapter held.
            adapter.setItems(
                ArrayList(
                    CategoryViewType.getCategoryItems(
                        viewModel.categoryId,
                        states.data, viewModel.inStockOnly
                    )
                )
            )
            //report if needed
            if (viewModel.buildCategoryItemParam().page - 1 == 1) trackPage(
                1
            )
            return
        }
        if (states is CategoryFragmentViewModel.CategoryViewStates.Loading) {
            showProgress(states.isLoading)
            return
        }
        // Error hides the spinner (showErrorView does so itself) and shows the retry view.
        if (states is CategoryFragmentViewModel.CategoryViewStates.Error) {
            showErrorView(true)
            //report error since category data cannot be loaded
            reportError()
        }
    }

    fun reportError() {
        // Nothing is tracked when the parent fragment or its view model is absent.
        categoryMainFragment?.viewModel?.trackPageView(
            "category_error",
            viewModel.categoryId
        )
    }

    private fun onRetryClick(view: View) {
        reloadItems()
    }

    private fun handleItemListStates(states: ItemListViewStates?) {
        // A null categories list adds no cards; with replace it still counts as empty and produces
        // the NoItems row.
        if (states is ItemListViewStates.LoadData) {
            val categoryList = states.categories?.map { item ->
                CategoryItemListAdapterItem.Category(item)
            }

            if (states.replace) {
                // Keeps every non-item row (controls, sections) and drops old item cards and any
                // NoItems row, so the rebuilt list starts from the page's fixed header rows.
                val newList: MutableList<CategoryItemListAdapterItem> =
                    adapter.items.filter { item -> item !is CategoryItemListAdapterItem.Category && item !is CategoryItemListAdapterItem.NoItems }
                        .toMutableList()
                val controlIndex =
                    adapter.items.indexOfFirst { item -> item is CategoryItemListAdapterItem.Controls }
                // The adapter is emptied before the kept rows are re-added, so the new cards are
                // appended after them rather than after the old ones.
                adapter.clearItems()
                // The slot at controlIndex gets a fresh Controls row built from the current
                // in-stock flag.
                newList[controlIndex] =
                    CategoryItemListAdapterItem.Controls(viewModel.inStockOnly)

                //only update no items if we don't have any list
                if (categoryList.isNullOrEmpty()) {
                    newList.add(CategoryItemListAdapterItem.NoItems)
                }
                adapter.addItems(newList)
            }
            // Without replace, the cards are appended to the existing list, which is how further
            // pages grow it.
            if (categoryList != null) {
                adapter.addItems(categoryList)
            }

            if (viewModel.buildCategoryItemParam().page - 1 == 1) trackPage(
                1
            )
        }
    }

    private fun updateFacetCount(count: Int?) {
        // Null and zero both hide the label. Counts above 1000 use the over-limit format and are
        // capped: 1500 prints as 1000 with that format, while 250 prints as 250 with the normal
        // one.
        if (count ?: 0 > 0) {
            val format = if (count!! > 1000) getString(R.string.search_countover_format2) else getString(
                R.string.search_count_format2
            )
            val result = String.format(format, min(count, 1000))
            setTextAndVisible(binding.facetCount, result)
        } else {
            binding.facetCount.gone()
        }
    }

    private fun forwardCategoryTriple(triple: Triple<List<BreadcrumbMetadata>, CategorySetItem?, CategoryTree?>) {
        // Passes the breadcrumb list, the category set and the tree to the parent, which owns the
        // navigation stack.
        categoryMainFragment?.viewModel?.updateNavigationStack(triple)
    }

    fun reloadItems() {
        viewModel.getCategory()
    }

    fun applyViewMode(newViewMode: ViewMode?) {
        // A null view mode leaves the grid untouched.
        newViewMode?.run {
            with(binding.categoryList) {
                // The span lookup built in createLayoutManager reads spanCount at call time, so
                // full-width rows widen or narrow with this change.
                val spanCount = viewModel.getSpanCount(newViewMode, context)
                (layoutManager as GridLayoutManager).spanCount = spanCount
                (adapter as CategoryAdapter).viewMode = newViewMode
            }
        }
    }

    fun createLayoutManager(viewMode: ViewMode): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(context, viewModel.getSpanCount(viewMode, context))
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.getItem(position)
                // Item cards take one column and every other row spans the whole width; with
                // spanCount 3 a header fills 3 cells and three cards share the next row.
                return if (item is CategoryItemListAdapterItem.Category) 1 else gridLayoutManager.spanCount
            }
        }
        return gridLayoutManager
    }

    private fun isLastVisibleCategoryItem(): Boolean {
        binding.categoryList.let { recyclerView ->
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // findLastVisibleItemPosition returns a negative value when nothing is laid out, so
            // there is no row to inspect.
            if (lastVisibleItemPosition < 0) return false
            val adapter = recyclerView.adapter as CategoryAdapter
            val cateGoryItem = adapter.getItem(lastVisibleItemPosition)
            return cateGoryItem.viewType == CategoryViewType.CategoryItem
        }
    }

    fun loadInitialPageIfNeeded() {
        // dataLoaded is nullable: true tracks page 0, false reports the error, and null does
        // nothing.
        if (viewModel.dataLoaded == true) {
            trackPage(0)
        } else if (viewModel.dataLoaded == false) {
            reportError()
        }
    }

    fun trackPage(args: Int) {
        categoryMainFragment?.viewModel?.trackPageViewWithParams(
            "category_page",
            viewModel.buildPageViewParam(args)
        )
    }

    private fun isWebViewHolder(holder: CategoryBaseListViewHolder<*, *>): Boolean {
        return holder is WebViewContract
    }

    /**
     * Asks the web-view holder to write its state into the shared bundle passed in.
     */
    private fun restoreWebViewState(currentState: Bundle, holder: CategoryBaseListViewHolder<*, *>) {
        (holder as WebViewContract).onSaveInstanceState(currentState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 matches the one used when the narrow-down screen is started from the
        // filter contract below.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val categoryInfo: CategoryInfo? = bundle.getParcelable("extra_category_info")
                val id: String? = bundle.getString("extra_category_id")
                // getInt returns 0 when the key is missing, so the tracked position falls back to
                // 0.
                val position: Int = bundle.getInt("extra_item_position")

                // Builds the same nested pair shape as onCategorySelected, so the parent navigator
                // gets one format from both paths.
                val mapState: Pair<String?, CategoryTree?> = Pair(id, categoryInfo?.categoryTree)
                val accessPoint: Pair<String, Int> = Pair("category_list.Tap", position)
                val data = Pair(mapState, accessPoint)
                categoryMainFragment?.viewModel?.setCategoryNavigator(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to this fragment, so the same view model and its data survive
        // view recreation; arguments seed its ids before any view is built.
        viewModel = ViewModelProvider(this, viewModelFactory)[CategoryFragmentViewModel::class.java].apply {
            restoreState(arguments)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shop_category, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        //collect the web view states of the sections and save them
        val bundle = Bundle()
        // Only holders that implement WebViewContract pass the predicate, and each writes its
        // state into the bundle before the view model stores it. This runs before
        // super.onDestroyView so the bound holders still exist.
        eventListener.onEvent(
            DispatchEventToSections({ holder: CategoryBaseListViewHolder<*, *> -> isWebViewHolder(holder) },
                { holder: CategoryBaseListViewHolder<*, *> -> restoreWebViewState(bundle, holder) })
        )
        viewModel.saveState(bundle)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // The listener is attached only between onResume and onPause, so no pagination or fade
        // happens while the fragment is in the background.
        binding.categoryList.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()

        binding.categoryList.addOnScrollListener(scrollListener)

        //Restore state.
        viewModel.restoreState(arguments)
        // On the narrow-down screen initial tracking is skipped; elsewhere every resume re-tracks
        // or re-reports.
        if (!viewModel.isNarrowDownScreen()) {
            loadInitialPageIfNeeded()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetches only when the adapter is empty, so returning to an already filled fragment
        // reuses its rows.
        if (adapter.itemCount <= 0) reloadItems()

        eventListener = object : EventTriggerListener {
            override fun onEvent(event: Event) {
                with(viewModel) {
                    when (event) {
                        is DispatchEventToSections -> {
                            (0..adapter.items.size - 1).forEach { index ->
                                binding.categoryList.findViewHolderForAdapterPosition(index)
                                    ?.let { itemView ->
                                        (itemView as? CategoryBaseListViewHolder<*, *>)?.run {
                                            (if (event.predicate.test(this)) event else null)?.consumer?.accept(
                                                this
                                            )
                                        }
                                    }
                            }
                        }

                        is OpenItemDetailActivity -> {
                            context?.let { c ->
                                val categoryList: List<Category> =
                                    adapter.items.filterIsInstance<Category>()
                                // Matches by itemId, and the index is counted among item cards
                                // only, not adapter positions: with rows [Header, Controls, A, B],
                                // tapping B gives 1. An unmatched item gives a null index.
                                val category: Category? =
                                    categoryList.find { item -> item.category?.itemId == event.item?.itemId }
                                val index: Int? = category?.let { categoryList.indexOf(it) }
                                val intent: Intent = viewModel.buildItemDetail(event.item, index)
                                    .buildIntent(c)
                                itemScreenLauncher.launch(c, intent)
                            }
                        }

                        is UpdateAllViewModes -> {
                            // The parent owns the view mode, so the change is routed there and is
                            // only tracked here.
                            categoryMainFragment?.viewModel?.setViewMode(event.viewMode)
                            viewModel.trackViewModeTap(event.viewMode)
                        }

                        is OnDescriptionLoaded -> animateFacetCount(isLastVisibleCategoryItem())

                        is BreadcrumbsExpandTapped -> viewModel.trackBreadcrumbsTap()

                        else -> {
                            // Any event not handled above goes to the view model, which owns
                            // pagination and data changes.
                            viewModel.onEvent(event)
                        }
                    }
                }
            }
        }

        with(binding.categoryList) {
            // With no item animator, rebuilt and appended rows appear without change animations.
            itemAnimator = null
            layoutManager = createLayoutManager(viewMode = viewModel.getViewMode())
            (this@CategoryFragment.adapter).apply {
                categoryId = viewModel.categoryId
                shopId = viewModel.shopId
                shopCode = viewModel.shopCode
                // The saved state is read once, when the adapter is set up; later changes to that
                // LiveData do not reach the adapter through this line.
                savedState = viewModel.savedState.value
                eventTriggerListener = eventListener
                viewMode = viewModel.getViewMode()
                breadcrumbContract = object : BreadcrumbContract {
                    // Breadcrumb taps only forward to the parent's navigation stack; this fragment
                    // keeps no stack itself.
                    override fun popUpTo(popUpTag: String?) {
                        categoryMainFragment?.viewModel?.popUpTo(popUpTag)
                    }

                    override fun popUpToInclusive(popUpTag: String?) {
                        categoryMainFragment?.viewModel?.popUpToInclusive(popUpTag)
                    }

                    override fun clearStack() {
                        categoryMainFragment?.viewModel?.clearStack()
                    }
                }

                filterContract = object : CategoryFilterViewHelper.CategoryFilterContract {
                    override fun onFiltersSelected(filters: List<ChildrenItem>?) {
                        val intent = CategoryNarrowDownActivity.createIntent(
                            requireContext(),
                            filters,
                            viewModel.shopId,
                            viewModel.shopCode,
                            viewModel.categoryId,
                            viewModel.categoryTree
                        )

                        // The result comes back through onActivityResult under request code 100.
                        startActivityForResult(intent, 100)
                    }

                    override fun onCategorySelected(categoryId: String?, categoryInfo: CategoryTree?, itemPosition: Int) {
                        val mapState: Pair<String?, CategoryTree?> = Pair(categoryId, categoryInfo)
                        val accessPoint: Pair<String,Int> = Pair("category_list.Tap", itemPosition)
                        val data = Pair(mapState, accessPoint)
                        categoryMainFragment?.viewModel?.setCategoryNavigator(data)
                    }
                }
            }
            // Assigned after all contracts and listeners are set, so the first bind already has
            // them.
            this.adapter = this@CategoryFragment.adapter
            setHasFixedSize(true)
        }

        // Observers use viewLifecycleOwner, so they stop with the view and are registered again
        // for each new view.
        with(viewModel) {
            categoryViewStates.observe(
                viewLifecycleOwner
            ) { viewStates: CategoryViewStates -> handleCategoryStates(viewStates) }

            itemListViewStates.observe(viewLifecycleOwner) { itemListViewStates ->
                handleItemListStates(itemListViewStates)
            }

            totalCount.observe(
                viewLifecycleOwner
            ) { count -> updateFacetCount(count) }

            breadcrumbs.observe(viewLifecycleOwner) { triple ->
                forwardCategoryTriple(triple)
            }

            // Each emitted value is opened in a web view, including a null one.
            getPageTitle.observe(viewLifecycleOwner) { url -> openWebPage(url) }
        }
    }

    private fun openWebPage(url: String?) {
        WebViewHelper.openInWebView(this@CategoryFragment.activity, url)
    }

    fun animateFacetCount(enabled: Boolean) {
        with(binding) {
            // Nothing is animated while the label is hidden.
            if (facetCount.visibility != View.VISIBLE) {
                return@with
            }
            alphaAnimator?.cancel()
            val alpha = facetCount.alpha
            alphaAnimator = ObjectAnimator.ofFloat(
                facetCount,
                View.ALPHA,
                alpha,
                if (enabled) 1f else 0f
            )
            // Duration scales with the remaining distance: with a resource value of 400 ms, fading
            // in from alpha 0.25 takes 0.75 × 400 = 300 ms, and fading out from the same alpha
            // takes 100 ms.
            val multiplier = if (enabled) 1 - facetCount.alpha else facetCount.alpha
            alphaAnimator?.apply {
                duration = (multiplier * resources.getInteger(R.integer.animation_speed_normal)).toLong()
                start()
            }
        }
    }

    fun showErrorView(show: Boolean) {
        // The spinner is always hidden here, even when the error view is being hidden too.
        showProgress(false)
        binding.shopTopError.error.setVisibleOrGone(show)

        with(binding.shopTopError) {
            // The retry listener is set again on every call; a tap re-requests the category
            // through reloadItems.
            retry.setOnClickListener { view ->
                onRetryClick(view)
            }
        }
    }

    fun showProgress(loading: Boolean) {
        binding.progressBar.setVisibleOrGone(loading)
    }

    companion object {
        fun newInstance(
            shopId: Long?,
            shopUrl: String?,
            categoryId: String?,
            categoryTree: CategoryTree?,
            shopCode: String?,
            transitionParam: TransitionTrackerParam?,
            tabPayload: ShopTopResponse?
        ): CategoryFragment {
            val fragment = CategoryFragment()
            val args = Bundle()
            args.putString("category_id", categoryId)
            args.putParcelable("category_tree", categoryTree)
            // shop_id is written only when non-null, so a reader can tell a missing id by the
            // absent key.
            shopId?.let {
                args.putLong("shop_id", it)
            }
            args.putString("shop_url", shopUrl)
            args.putString("shop_code", shopCode)
            args.putParcelable("transition_param", transitionParam)
            args.putParcelable("tab_payload", tabPayload)
            fragment.setArguments(args)
            return fragment
        }
    }
}
