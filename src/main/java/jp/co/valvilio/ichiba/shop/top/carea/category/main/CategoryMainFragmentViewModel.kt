package jp.co.valvilio.ichiba.shop.top.carea.category.main

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.common.kotlin.urlDecode
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.BreadcrumbMetadata
import jp.co.valvilio.ichiba.shop.top.carea.category.list.CategoryListFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategorySetItem
import javax.inject.Inject

/**
 * ViewModel for managing navigation state and page view tracking in the Category Main screen.
 *
 * Handles navigation actions (e.g., popUpTo, clearStack), category set selection,
 * page view tracking, and shop-specific data.
 */
class CategoryMainFragmentViewModel @Inject constructor(
    application: Application,
    private val ratTracker: RatTracker
) : CoreViewModel(application), NavigationContract {

    // Shop metadata for tracking and API requests
    var shopId: Long? = null
    var shopUrl: String? = null
    var shopCode: String? = null

    // Category navigation parameters from the arguments
    var categorySetId: String? = null
    var entryPoint: Node? = null
    var categoryId: String? = null

    /** Shop top response for tab payload support */
    var shopTopResponse: ShopTopResponse? = null

    // RAT transition parameter from navigation source
    var transitionParam: TransitionTrackerParam? = null

    // Live data for navigation and category state
    private val _navigation = MutableLiveData<Pair<String, String?>>()
    private val _categoryNavigator = MutableLiveData<Pair<Pair<String?, CategoryTree?>, Pair<String?, Int?>>>()
    private val _setItemSelection = MutableLiveData<Pair<CategorySetItem, Int>>()
    private val breadcrumbs = MutableLiveData<List<BreadcrumbMetadata>>()
    private val _categorySetItem = MutableLiveData<CategorySetItem?>()
    private val _categoryTree = MutableLiveData<CategoryTree?>()
    private val viewModePreferences = ViewModePreferences(getApplication<Application>())
    /**
     * The value is seeded from preferences at construction. Calling setViewMode() with no argument
     * re-reads preferences later.
     */
    private val _viewMode = MutableLiveData(viewModePreferences.getViewMode(ViewModePreferences.Screen.SHOP_TOP))
    private val _categorySetItemEvent = MutableLiveData<CategorySetItem>()

    /**
     * LiveData exposing navigation actions with class canonical name and optional tag.
     * Used to navigate between category fragments.
     */
    val navigation: LiveData<Pair<String, String?>>
        get() = _navigation

    /**
     * LiveData exposing category navigation data: category ID and tree, plus the
     * tracking label and item position.
     */
    val categoryNavigator: LiveData<Pair<Pair<String?, CategoryTree?>, Pair<String?, Int?>>>
        get() = _categoryNavigator

    /**
     * LiveData exposing category set item selection with position for tracking.
     */
    val setItemSelection: LiveData<Pair<CategorySetItem, Int>>
        get() = _setItemSelection

    /**
     * LiveData exposing the currently selected category set item.
     */
    val categorySetItem: LiveData<CategorySetItem?>
        get() = _categorySetItem

    /**
     * LiveData exposing the currently loaded category tree data.
     */
    val categoryTree: LiveData<CategoryTree?>
        get() = _categoryTree

    /**
     * LiveData exposing the current view mode for category display.
     */
    val viewMode: LiveData<ViewMode>
        get() = _viewMode

    /**
     * LiveData event emitting the current category set item.
     */
    val categorySetItemEvent: LiveData<CategorySetItem>
        get() = _categorySetItemEvent

    /**
     * Triggers navigation to a category set item with position tracking.
     *
     * @param item The selected category set item
     * @param itemPosition The adapter position of the selected item
     */
    fun selectCategorySetItem(item: CategorySetItem, itemPosition: Int) {
        // setValue must run on the main thread. This holds for every LiveData update in this
        // class.
        _setItemSelection.value = item to itemPosition
    }

    /**
     * Posts the current category set to downstream consumers.
     */
    override fun postCurrentCategorySet() {
        // Build an item for the current category set from the screen parameters
        val currentCategorySet = CategorySetItem(
            shopId3 = shopId?.toString(),
            categoryId = categorySetId
        )
        _categorySetItemEvent.value = currentCategorySet
    }

    /**
     * Clears the shop top response.
     */
    fun clearShopTopResponse() {
        // shopTopResponse stays null until readArguments reads the tab payload again.
        shopTopResponse = null
    }

    /**
     * Tracks page view for the current category screen.
     *
     * @param pageName The category page name identifier
     * @param categoryId Optional current category ID for tracking context
     */
    fun trackPageView(pageName: String, categoryId: String? = null) {
        val param = buildPageViewParam(pageName, categoryId)
        ratTracker.track(param)
        // The value is stored after the event is sent, built from the same "shop" section and
        // pageName used for the referrer.
        RatConstants.value = RatFormatter
                .joinSscAndPgn("shop", pageName)
    }

    /**
     * Tracks page view with additional parameters for specialized category pages.
     *
     * @param pageName The category page name identifier
     * @param extraParams Additional tracking parameters to merge with the base param
     */
    fun trackPageViewWithParams(pageName: String, extraParams: PageViewTrackerParam) {
        val pageViewParam = buildPageViewParamWithExtras(pageName, extraParams)
        ratTracker.track(pageViewParam)
        val pageValue = RatFormatter
            .joinSscAndPgn("shop", pageName)
        RatConstants.value = pageValue
    }

    /**
     * Sets the view mode and persists it to preferences.
     *
     * @param newViewMode The [ViewMode] to set; when null, the stored mode is reloaded
     */
    fun setViewMode(newViewMode: ViewMode? = null) {
        if (newViewMode != null) {
            _viewMode.value = newViewMode
            // The mode is persisted so a later call with null, and the initial value read at
            // construction, return the same mode.
            viewModePreferences.setViewMode(ViewModePreferences.Screen.SHOP_TOP, newViewMode)
        } else {
            val storedMode = viewModePreferences.getViewMode(ViewModePreferences.Screen.SHOP_TOP)
            // LiveData.setValue notifies observers even for an equal value. The check keeps a
            // reload of an unchanged mode from re-triggering them.
            if (viewMode.value != storedMode) {
                _viewMode.value = storedMode
            }
        }
    }

    /**
     * Posts popUpTo navigation to the category list screen.
     *
     * @param popUpTag Optional pop-up tag
     */
    override fun popUpTo(popUpTag: String?) {
        _navigation.value =
            CategoryListFragment::class.java.canonicalName to popUpTag
    }

    /**
     * Posts popUpToInclusive navigation to the category screen.
     *
     * @param popUpTag Optional pop-up tag
     */
    override fun popUpToInclusive(popUpTag: String?) {
        _navigation.value = CategoryFragment::class.java.canonicalName to popUpTag
    }

    /**
     * Posts clearStack navigation back to the category top screen.
     */
    override fun clearStack() {
        // The top fragment's canonical name is both the target and the tag. popUpTo and
        // popUpToInclusive pass the caller's tag instead.
        _navigation.value =
            CategoryTopFragment::class.java.canonicalName to CategoryTopFragment::class.java.canonicalName
    }

    /**
     * Updates navigation stack data including breadcrumbs, category set item, and category tree.
     *
     * @param navigationStackParam Triple containing breadcrumbs list, category set item, and category tree
     */
    override fun updateNavigationStack(navigationStackParam: Triple<List<BreadcrumbMetadata>, CategorySetItem?, CategoryTree?>) {
        // These are three separate setValue calls, each dispatched at once. An observer of one
        // value can run before the later values are updated.
        breadcrumbs.value = navigationStackParam.first
        _categorySetItem.value = navigationStackParam.second
        _categoryTree.value = navigationStackParam.third
    }

    /**
     * Builds the page view tracking parameter for the current category screen.
     *
     * @param pageName The category page name
     * @param categoryId Optional current category ID
     * @return [PageViewTrackerParam] configured with all category-specific tracking data
     */
    @VisibleForTesting
    fun buildPageViewParam(pageName: String, categoryId: String?): PageViewTrackerParam {
        val param =
            PageViewTrackerParam()
        // Both builders set the same tracking id, version and ssc. Keep them in step when changing
        // one.
        param.trackingId = (101L)
        param.version = (2L)
        param.setSsc("shop")
        param.putParam("shopurl", shopCode)
        param.putParam("shopid", shopId)
        param.pageName = (pageName)
        param.setReferrerBySectionAndPage(
            "shop", pageName
        )

        // sgenre is put even when categoryId is null.
        param.putParam("sgenre", categoryId)

        // Add target ele for transition / tap tracker
        val transitionParam = transitionParam
        // This reads the local copy taken just above. It is null when no transition param was
        // given or an earlier build already cleared it.
        param.putParam("target_ele", transitionParam?.targetElement)

        // Clear the transition param after building the param
        this.transitionParam = null
        return param
    }

    /**
     * Builds page view tracking parameter including additional custom parameters.
     *
     * @param pageName The category page name
     * @param extraParams Additional tracking parameters to merge
     * @return [PageViewTrackerParam] with all tracking data configured
     */
    @VisibleForTesting
    fun buildPageViewParamWithExtras(
        pageName: String,
        extraParams: PageViewTrackerParam
    ): PageViewTrackerParam {
        val pageViewParam =
            PageViewTrackerParam()
        pageViewParam.trackingId = (101L)
        pageViewParam.version = (2L)
        pageViewParam.setSsc("shop")
        // Add transition param
        val transitionParam = transitionParam
        // This is null when there is no transition param or it has no url, and the url param is
        // then put as null.
        val url = transitionParam?.url?.urlDecode()

        pageViewParam.putParam("url", url)
        pageViewParam.putParam("shopurl", shopCode)
        pageViewParam.putParam("shopid", shopId)

        pageViewParam.pageName = (pageName)
        pageViewParam.setReferrerBySectionAndPage(
            "shop", pageName
        )

        // Extras are applied after the fixed fields and before target_ele. The same extraParams is
        // passed to both appendParams and mergeCustomParams.
        pageViewParam.appendParams(extraParams)

        pageViewParam.mergeCustomParams(extraParams)

        // Add target ele for transition / tap tracker
        pageViewParam.putParam("target_ele", transitionParam?.targetElement)

        // Clear the transition param after building the param
        this.transitionParam = null
        return pageViewParam
    }

    /**
     * Reads and stores navigation parameters from the provided [Bundle].
     *
     * @param extras Arguments bundle with shop IDs, category IDs, and transition parameters
     */
    fun readArguments(extras: Bundle?) {
        // Bundle.getLong returns 0 when the key is absent, so shopId is null only when extras
        // itself is null. A missing id becomes 0 and is sent as the shopid tracking value.
        shopId = extras?.getLong("shop_id")
        shopUrl = extras?.getString("shop_url")
        shopCode = extras?.getString("shop_code")
        categorySetId = extras?.getString("shop_top_category_set_id")
        // The safe call yields null for a missing key. A stored value of another Serializable type
        // throws ClassCastException here.
        entryPoint = extras?.getSerializable("shop_top_entry_point") as Node?
        categoryId = extras?.getString("shop_top_category_id")
        // The transition param is consumed and cleared by the first page-view build, so only
        // re-reading the arguments makes it available again.
        transitionParam = extras?.getParcelable("rat_transition_param")
        shopTopResponse = extras?.getParcelable("tab_payload")
    }

    /**
     * Sets the category navigator data: category ID and tree, plus tracking label and position.
     *
     * @param categoryNavigator Pair of (category ID, category tree) and (tracking label, item position)
     */
    override fun setCategoryNavigator(categoryNavigator: Pair<Pair<String?, CategoryTree?>, Pair<String?, Int?>>) {
        _categoryNavigator.value = categoryNavigator
    }
}
