/*
 * Loads one shop's category tree, turns it into list entries for a screen, publishes loading,
 * items or error state through LiveData, and sends page-view tracking. restoreParams fills the
 * navigation params from bundles. loadCategoryTree then posts LoadingState and fetches with the
 * shop id and category set id. A result with entries is published and cached, an empty one becomes
 * the empty state, and a failure goes to showErrorState. Each final state calls sendStateTracking,
 * which picks a tracking builder by state type, so restoreParams should run before loading because
 * both the request and the tracking read those params.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.set

import android.app.Application
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategorySetNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview.CategorySetEntry
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.param.CategoryTreeParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.shop.ShopHelper
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists

import kotlinx.coroutines.launch

import unnamed.ShopTopDataSource
import unnamed.StringResources11

class CategorySetFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val shopRepository: ShopRepositoryWrapper,
    private val shopDataStore: ShopTopDataSource,
    private val trackingRepository: TrackingRepository,
    private val shopHelper: ShopHelper
) : CoreViewModel(app) {
    private var categorySetParam: CategorySetNavigatorParam? = null
    private var shopNavigatorParam: ShopNavigatorParam? = null
    var categoryTree: CategoryTree? = null
        private set
    /**
     * Read once at construction, so later changes to the data store's shop top are not seen here.
     */
    private val shopInfo: ShopInfo? = shopDataStore.shopTop.shopInfo

    /**
     * A 401 counts only in preview mode; outside preview it gets the generic error.
     */
    @VisibleForTesting
    fun isUnauthorizedPreview(code: Int?): Boolean =
        code == 401 && isPreview()

    /**
     * The navigator param wins over the cached shop info; the result is null only when both are
     * missing.
     */
    private fun resolveShopCode(): String? = shopNavigatorParam?.shopCode ?: shopInfo?.shopCode

    private fun resolveShopId(): Long? = shopNavigatorParam?.shopId ?: shopInfo?.shopId

    /**
     * Get category set id
     */
    protected val genre: String?
        get() = categorySetParam?.categorySetId

    /**
     * Unlike the set builder, this copies no transition data and clears nothing, so it can be
     * rebuilt with the same result.
     */
    @VisibleForTesting
    fun buildErrorTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            aid = AID
            section = "shop"
            page = "category_error"
            putIfExists("shopurl", resolveShopCode())
            putIfExists("shopid", resolveShopId())
            putIfExists("sgenre", genre)
        }
    }

    @VisibleForTesting
    fun buildSetTrackingParam(): TrackingParam {
        return trackingParam {
            // The incoming transition tracking is copied and then dropped from the param, so a
            // second page view after a reload does not repeat the referral data.
            copyFrom(categorySetParam?.transitionTrackingParam)
            categorySetParam = categorySetParam?.copy(transitionTrackingParam = null)

            eventType = EventType.PageView
            aid = AID
            section = "shop"
            page = "category_set"
            putIfExists("shopurl", resolveShopCode())
            putIfExists("shopid", resolveShopId())
            putIfExists("sgenre", genre)

            // The url is taken from the shop navigator's transition data; a non-String value sets
            // url to null, and that data is then cleared like the one above.
            shopNavigatorParam?.transitionTrackingParam?.parameter?.get("url")?.let {
                url = it as? String
            }
            shopNavigatorParam = shopNavigatorParam?.copy(transitionTrackingParam = null)
        }
    }

    /**
     * Positions are 1-based and counted after nulls are removed, so roots [A, null, B] give A
     * position 1 and B position 2. The result is a breadcrumb, the title, then the items, or null
     * when the response, tree or every root is missing.
     */
    @VisibleForTesting
    fun buildRecyclerItems(response: ShopTopResponse?): List<CategorySetEntry>? {
        response?.categoryTree?.tree?.let {
            val categories = mutableListOf<CategorySetEntry>()
            it.rootCategories?.filterNotNull()?.forEachIndexed { index, categorySetItem ->
                categories.add(
                    CategorySetEntry.CategorySetItem(
                        categorySetItem,
                        index + 1
                    )
                )
            }
            if (categories.isNotEmpty()) {
                return listOf(CategorySetEntry.BreadcrumbItem, CategorySetEntry.CategorySetTitle(it.title)) + categories
            }
        }
        return null
    }

    /**
     * Reads the current LiveData value; LoadingState sends no tracking.
     */
    fun sendStateTracking() {
        val state = state.value

        // Setting an ItemsState must come before this call, since the state type chooses the page.
        if (state is ViewState.ItemsState) {
            sendTracking(
                buildSetTrackingParam(),
                TrackingUtil.createReferrer(
                    "shop",
                    "category_set"
                )
            )
        } else if (state is ViewState.ErrorState) {
            // ErrorState also stands for the empty state, so an empty result is tracked as the
            // category_error page too.
            sendTracking(
                buildErrorTrackingParam(),
                TrackingUtil.createReferrer(
                    "shop",
                    "category_error"
                )
            )
        }
    }

    @VisibleForTesting
    suspend fun showErrorState(code: Int?) {
        // Inside this branch the preview check is true, so the retry button is hidden and the
        // preview message is shown.
        if (isUnauthorizedPreview(code)) {
            _state.coSet(
                ViewState.ErrorState(
                    message = StringResources11.shop_preview_error,
                    showRetryButton = !isUnauthorizedPreview(code)
                )
            )
        } else {
            // The defaults give no message and a visible retry button.
            _state.coSet(ViewState.ErrorState())
        }
        sendStateTracking()
    }

    /**
     * The empty result reuses ErrorState with retry hidden and the no-items message.
     */
    private suspend fun showEmptyStateSuspend() {
        _state.coSet(
            ViewState.ErrorState(
                showRetryButton = false,
                emptyStateMessage = StringResources11.shop_no_items_message
            )
        )
        sendStateTracking()
    }

    @VisibleForTesting
    suspend fun applyTopResponse(response: ShopTopResponse?) {
        val items = buildRecyclerItems(response)

        // buildRecyclerItems never returns an empty list, so this check is in effect a null check.
        if (items.isNullOrEmpty()) {
            showEmptyStateSuspend()
        } else {
            // categoryTree changes only here, so an empty or failed load keeps the previous tree.
            categoryTree = response?.categoryTree?.tree
            _state.coSet(ViewState.ItemsState(items))
            sendStateTracking()
            // The tree is cached under its own categorySetId, which may be null.
            shopDataStore.putCategoryTree(categoryTree?.categorySetId, categoryTree)
        }
    }

    /**
     * A null param sends nothing and leaves the referrer unchanged; the referrer is set inside the
     * coroutine after the send call returns.
     */
    fun sendTracking(param: TrackingParam?, referrer: String?) {
        param?.let {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(it)
                if (referrer != null) {
                    TrackingState.latestReferrer = referrer
                }
            }
        }
    }

    /**
     * Both params use the same key but come from different bundles and types; a missing value
     * keeps the param already held.
     */
    fun restoreParams(extras: Bundle?, arguments: Bundle?) {
        extras?.getParcelableCompat(
            EXTRA_PARAM,
            ShopNavigatorParam::class.java
        )?.let { shopNavigatorParam = it }
        arguments?.getParcelableCompat(
            EXTRA_PARAM,
            CategorySetNavigatorParam::class.java
        )?.let { categorySetParam = it }
    }

    /**
     * Check preview mode
     */
    protected fun isPreview(): Boolean {
        return shopHelper.isPreview
    }

    /**
     * Load category tree data from network
     */
    fun loadCategoryTree() {
        viewModelScope.launch {
            _state.coSet(ViewState.LoadingState)
            // genre is the category set id from the argument param.
            val param = CategoryTreeParam(resolveShopId(), genre)
            kotlin.runCatching {
                shopRepository.getCategoryTree(param)
            }.onSuccess {
                applyTopResponse(it)
            }.onFailure {
                // The status code comes from parsing the throwable; a null code leads to the
                // generic error.
                showErrorState(ErrorParser.parseAPIError(it).statusCode)
            }
        }
    }

    private val _state = MutableLiveData<ViewState>()

    val state: LiveData<ViewState>
        get() = _state

    sealed class ViewState {
        object LoadingState : ViewState()
        class ErrorState(
            private val url: String? = null,
            @StringRes val message: Int? = null,
            val showRetryButton: Boolean = true,
            @StringRes val emptyStateMessage: Int? = null
        ) : ViewState()

        class ItemsState(
            val data: List<CategorySetEntry>
        ) : ViewState()
    }

    companion object {
        private const val AID = 2
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
