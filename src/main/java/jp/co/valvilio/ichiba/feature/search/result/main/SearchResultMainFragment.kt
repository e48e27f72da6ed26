/*
 * Shows search results as a toolbar with the keyword field, an optional shop header, a tab strip
 * over a ViewPager2 of per-tab result fragments, and a refine button, with all state kept in the
 * view model's store. onCreate seeds the store from saved state or the launching intent, and
 * onViewCreated binds the views and builds the tabs from tabInfoLiveData. onResume subscribes to
 * store callbacks and clears them again in onPause, so updates arrive only while the fragment is
 * resumed. On a store action, each child SearchResultFragment is paused and then either loads
 * more, if it shows the current tab, or resumes. onSaveInstanceState writes the store state and
 * page index for the next onCreate and onViewCreated.
 */
package jp.co.valvilio.ichiba.feature.search.result.main


import unnamed.R
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.feature.search.result.sub.SearchResultFragment
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.util.ShopImageUtil
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.ui.viewpager2.ViewPager2TabLayoutHelper
import unnamed.FragmentSearchResultMainBinding
import jp.co.valvilio.ichiba.search.common.ConsumableSource
import jp.co.valvilio.ichiba.search.common.DynamicResultType
import unnamed.SearchTabAdapter
import unnamed.StringIds2
import unnamed.StringResourceIds17

@AndroidEntryPoint
class SearchResultMainFragment : Hilt_SearchResultMainFragment() {

    /**
     * Holds the store, keyword, navigator factory and the LiveData observed below.
     */
    private val viewModel by viewModels<SearchResultMainFragmentViewModel>()
    /**
     * Assigned in onCreateView; every view access below goes through it.
     */
    private lateinit var binding: FragmentSearchResultMainBinding
    /**
     * Set in onViewCreated; onSaveInstanceState reads the current page index from it.
     */
    private lateinit var tabLayoutHelper: ViewPager2TabLayoutHelper

    /**
     * Lazy, so the adapter is built on first use with this fragment as host and the view model's
     * navigator factory.
     */
    private val adapter by lazy { SearchTabAdapter(this, viewModel.navigatorFactory) }

    /**
     * Reads the KEY_TAB string from the bundle of the item on the pager's current page; it is null
     * when that item, bundle or key is absent. It serves as the facet-count lookup key and is
     * compared with each child's resultTab.
     */
    private val currentTabKey: String?
        get() = adapter.getAdapterItem(binding.viewPager.currentItem)?.bundle?.getString(KEY_TAB)

    /**
     * Passes through the view model's holder, so it may be null.
     */
    val searchResult: ConsumableSource<DynamicResultType<DynamicSearchResponse, Throwable>>?
        get() = viewModel.searchResultHolder

    /**
     * The transition's tracking param, handed out once (null afterwards).
     */
    val trackingParam: TrackingParam?
        get() = viewModel.transitionParamHolder.take()

    /**
     * Restyles the whole tab strip with the selected item's text, ripple and indicator colors,
     * then refreshes the result count for the current tab key.
     */
    private fun selectTab(position: Int) {
        adapter.getAdapterItem(position)?.let {
            binding.tabLayoutContainer.tabLayout.apply {
                tabTextColors = it.getTabTextColors()
                tabRippleColor = it.getTabRippleColor()
                setSelectedTabIndicatorColor(it.tab.tabIndicatorColor)
            }
            currentTabKey?.let { key -> showFacetCount(viewModel.searchState.facetCount.values[key]) }
        }
    }

    /**
     * Lets another component follow view-mode changes under its own lifecycle owner.
     */
    fun observeViewMode(lifecycleOwner: LifecycleOwner, observer: Observer<ViewMode>) {
        viewModel.viewModeLiveData.observe(lifecycleOwner, observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the activity's extras: on first creation savedInstanceState is
        // null, so the store starts from the launching intent; if both are null, null is passed.
        viewModel.initStoreDefaults(savedInstanceState ?: activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = FragmentSearchResultMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toolbar bind
        binding.backButton.onClick {
            activity?.finish()
        }
        binding.closeButton.onClick {
            // Builds the main-screen intent with FLAG_ACTIVITY_CLEAR_TOP, starts it and finishes
            // this activity; if the navigator or intent is null, the tap does nothing.
            viewModel.navigatorFactory.get(MainNavigator::class.java)?.let { navigator ->
                navigator.createIntent(it.context, null)?.let { intent ->
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    activity?.finish()
                }
            }
        }
        binding.searchEditText.let {
            it.setText(viewModel.keyword)
            // Tapping the keyword field opens the suggestion screen with the current keyword
            // instead of editing text here.
            it.onClick {
                viewModel.navigatorFactory.get(SearchSuggestionNavigator::class.java)?.let { navigator ->
                    navigator.createIntent(
                        it.context,
                        SearchSuggestionNavigatorParam(
                            4,
                            viewModel.keyword
                        )
                    )?.let { intent ->
                        startActivity(intent)
                    }
                }
            }
            // The field is disabled while the shop search preview is in its pre-open state.
            it.isEnabled = !viewModel.isInShopSearchPreviewPreOpen()
        }

        binding.tabLayoutContainer.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting a tab is forwarded to the fragment on the current page.
                onFragmentReselected()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectTab(tab.position)
            }
        })

        // Shop logo bind
        binding.shopLogoContainer.onClick {
            // Acts only when a context and a shop filter exist; shopId is converted to Long and
            // stays null if the identifier is missing.
            context?.let {
               viewModel.searchState.shop?.let { shopFilter ->
                    val shopParam = ShopNavigatorParam(
                        Node.ShopTop,
                        shopId = shopFilter.shopIdentifier?.shopId?.toLong(),
                        shopCode = shopFilter.shopIdentifier?.shopCode,
                        shopName = shopFilter.shopName,
                        transitionTrackingParam = viewModel.createTransitionTrackingParam()
                    )
                    viewModel.navigatorFactory.get(ShopNavigator::class.java)?.let { navigator ->
                        navigator.createIntent(it, shopParam)?.let { intent ->
                            startActivity(intent)
                        }
                    }
                }
            }
        }

        // Bottom fab bind
        binding.refineButton.let { fab ->
            updateFabState()
            // Opens the refine screen for the store's current UUID; the tint applied just above
            // reflects whether filters are active.
            fab.onClick {
                viewModel.navigatorFactory.get(SearchNavigator::class.java)?.let { navigator ->
                    navigator.createRefineIntent(
                        it.context,
                        SearchNavigatorParam.StoreUUIDParam(viewModel.storeUuid.value, false)
                    )?.let { intent ->
                        startActivity(intent)
                    }
                }
            }
            // Hidden in the same preview pre-open state that disables the keyword field.
            fab.visibleElseGone(!viewModel.isInShopSearchPreviewPreOpen())
        }

        // Cart badge
        viewModel.getCartBadgeCount()?.observe(viewLifecycleOwner) {
            // getCartBadgeCount may return null, in which case the badge is never observed.
            binding.cartBadge.setCount(it)
        }

        viewModel.loadingStateLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Loading and content are exclusive: exactly one of the two containers is visible.
                binding.loadingView.visibility = View.VISIBLE
                binding.contentContainer.visibility = View.GONE
            } else {
                binding.loadingView.visibility = View.GONE
                binding.contentContainer.visibility = View.VISIBLE
            }
        }

        // Content bind
        binding.viewPager.run {
            // The adapter is attached before the helper links the tab layout, and the tab
            // container's callback keeps the strip in step with swipes.
            adapter = this@SearchResultMainFragment.adapter
            registerOnPageChangeCallback(binding.tabLayoutContainer.viewPagerChangeListener)
        }
        tabLayoutHelper = ViewPager2TabLayoutHelper(
            binding.tabLayoutContainer.tabLayout,
            binding.viewPager
        ).apply { setAutoAdjustTabMode(false) }
        // Each emission replaces the adapter items and the tab container's copy, and hides the
        // strip when there is at most one tab.
        viewModel.tabInfoLiveData.observe(viewLifecycleOwner) { tabItems ->
            adapter.setItems(tabItems)
            // Uses the savedInstanceState captured when the view was created, so every emission
            // returns to the same restored index.
            val initialIndex = viewModel.getInitialTabIndex(savedInstanceState)
            binding.tabLayoutContainer.run {
                items = ArrayList(tabItems)
                visibility = if (tabItems.size > 1) View.VISIBLE else View.GONE
                setInitialTab(initialIndex)
            }
            binding.viewPager.run {
                // Keeps every tab page alive, so switching tabs does not recreate result
                // fragments.
                offscreenPageLimit = tabItems.size
                // smoothScroll is false so the jump to the initial page is immediate.
                setCurrentItem(initialIndex, false)
            }
            // The tab strip's visibility just changed, so the divider is recomputed.
            updateDividerVisibility()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with unsubscribeFromStore in onPause, so store callbacks fire only while resumed.
        subscribeToStore()
        // Search data loads only while the adapter has no tabs, so resuming with tabs already
        // built does not repeat the search.
        if (adapter.itemCount == 0) {
            viewModel.loadSearchData()
        }
        viewModel.applyGenreSelection()
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromStore()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This bundle comes back to initStoreDefaults in onCreate and to getInitialTabIndex in
        // onViewCreated.
        outState.putParcelable(BUNDLE_SAVED_STATE, viewModel.store.state)
        outState.putInt(BUNDLE_SAVED_TAB_INDEX, tabLayoutHelper.viewPagerCurrentItem)
    }

    private fun unsubscribeFromStore() {
        // Removes every store observer, including all the ones registered by subscribeToStore.
        viewModel.store.clearObservers()
        Logger.d("==> SearchResultMainFragment unsubscribeFromStore")
    }

    fun subscribeToStore() {
        viewModel.run {
            observeShopFilter { updateShopLogo(it) }
            observeFacetCounts {
                // A facet-count update shows only the value for the currently visible tab key.
                currentTabKey?.let { key -> showFacetCount(it[key]) }
            }
            observeActions {
                val currentTab = currentTabKey
                // Fragments other than SearchResultFragment are skipped by the safe cast; the
                // match on resultTab decides whether a fragment loads more or resumes.
                adapter.fragmentManager?.fragments?.forEach {
                    val searchFragment = it as? SearchResultFragment
                    searchFragment?.run {
                        onViewModelPause()
                        if (currentTab == resultTab) {
                            loadMore()
                        } else {
                            onViewModelResume()
                        }
                    }
                }
                // Actions can change the keyword and the filters, so the field and the button tint
                // are refreshed afterwards.
                updateSearchText()
                updateFabState()
            }
            observeViewMode()
        }
    }

    private fun showFacetCount(newValue: Int?) {
        binding.resultCount.let { tvCount ->
            val resources = tvCount.resources ?: return@let
            // Posting defers the text and visibility change to the view's message queue rather
            // than applying it during the callback.
            tvCount.post {
                updateFacetCount(newValue, tvCount, resources)
            }
        }
    }

    private fun updateFabState() {
        binding.refineButton.let { fab ->
            if (viewModel.hasActiveFilters()) {
                val color = ResourcesCompat.getColor(
                    fab.context.resources,
                    R.color.color_active,
                    null
                )
                fab.setIconTint(ColorStateList.valueOf(color))
                fab.setTextColor(color)
            } else {
                val color = Color.WHITE
                fab.setIconTint(ColorStateList.valueOf(color))
                fab.setTextColor(color)
            }
        }
    }

    private fun updateSearchText() {
        binding.searchEditText.setText(viewModel.keyword)
    }

    private fun updateShopLogo(shopFilter: ShopFilter?) {
        val shopCode = shopFilter?.shopIdentifier?.shopCode
        val shopName = shopFilter?.shopName
        // The header is shown only with a non-empty shop code and name; for example, a filter
        // whose name is "" hides it.
        if (shopFilter != null && !shopCode.isNullOrEmpty() && !shopName.isNullOrEmpty()) {
            binding.shopLogoContainer.visible()
            // The image URL comes from the template below and the shop code.
            binding.shopIcon.setImageUrl(
                ShopImageUtil.createShopImageUrl(SHOP_THUMBNAIL_URL, shopCode)
            )
            binding.shopName.text = shopName
        } else {
            binding.shopLogoContainer.gone()
        }
    }

    private fun updateDividerVisibility() {
        // The divider appears only when both the tab strip and the shop header are visible.
        binding.shopLogoBottomDivider.visibleElseGone(
            binding.tabLayoutContainer.visibility == View.VISIBLE &&
                binding.shopLogoContainer.visibility == View.VISIBLE
        )
    }

    override fun onBackPressed(): Boolean {
        // Back is delegated to the current page when it is a CoreFragment; false tells the caller
        // it was not handled.
        adapter.getFragment(binding.viewPager.currentItem)?.let {
            return if (it is CoreFragment) {
                it.onBackPressed()
            } else {
                false
            }
        }
        return false
    }

    fun onFragmentReselected(): Boolean {
        // Works like onBackPressed, but for SelectableFragment and reselection.
        adapter.getFragment(binding.viewPager.currentItem)?.let {
            return if (it is SelectableFragment) {
                it.onFragmentReselected()
            } else {
                false
            }
        }
        return false
    }

    companion object {
        /**
         * Null counts as 0 and hides the view. For example, 250 gives the plural string with 250,
         * 1000 still uses the plural string, and 1500 uses the over format showing
         * MAX_FACET_COUNT.
         */
        fun updateFacetCount(newValue: Int?, tvCount: TextView, resources: Resources) {
            val itemCount = newValue ?: 0
            if (itemCount > 0) {
                tvCount.visibility = View.VISIBLE
                tvCount.text = if (itemCount > MAX_FACET_COUNT) {
                    resources.getString(
                        StringResourceIds17.facet_count_over_format,
                        MAX_FACET_COUNT
                    )
                } else {
                    resources.getQuantityString(
                        StringIds2.facet_count_format,
                        itemCount,
                        itemCount
                    )
                }
            } else {
                tvCount.visibility = View.GONE
            }
        }

        /**
         * Bundle key holding each tab's key in the adapter item bundles.
         */
        private const val KEY_TAB = "RESULT_TAB_KEY"
        private const val BUNDLE_SAVED_STATE = "BUNDLE_SAVED_STATE"
        private const val BUNDLE_SAVED_TAB_INDEX = "BUNDLE_SAVED_TAB_INDEX"
        /**
         * Threshold above which the count is shown with the over format instead of the exact
         * number.
         */
        private const val MAX_FACET_COUNT = 1000
        /**
         * Positional format template used for the shop header image; its first slot takes a string
         * and the other two take integers.
         */
        private const val SHOP_THUMBNAIL_URL =
            "https://thumbnail.shop-images.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d"
    }
}
