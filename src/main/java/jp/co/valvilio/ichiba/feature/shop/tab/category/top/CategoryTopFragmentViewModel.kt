/*
 * Runs the shop's category top screen. It takes the category-top data from the cached shop top
 * response in the data source, or fetches it from the repository when there is none. It turns that
 * data into recycler items and publishes them as UiState through LiveData. Shop id, code and URL
 * come from the navigator param read by readNavigatorParams, falling back field by field to cached
 * shop info, so that call matters before loading. After each Loaded or Error state a page-view
 * event is sent, and the top event uses up both params' transition tracking data.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top

import android.app.Application
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryTopNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategoryTopItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.CategoryTopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.param.CategoryTopParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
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
import jp.co.valvilio.lib.extensions.toInt
import kotlinx.coroutines.launch
import unnamed.ShopTopDataSource

class CategoryTopFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val shopRepository: ShopRepositoryWrapper,
    private val shopDataStore: ShopTopDataSource,
    private val trackingRepository: TrackingRepository,
    private val shopHelper: ShopHelper
) : CoreViewModel(app) {

    companion object {
        /**
         * Only when paired with preview mode does this status pick the preview error message and
         * hide the retry button.
         */
        private const val STATUS_CODE_UNAUTHORIZED = 401
    }

    /**
     * Set from the fragment arguments; its transition tracking param is cleared after the first
     * top page-view event.
     */
    private var categoryTopParam: CategoryTopNavigatorParam? = null
    private var shopNavigatorParam: ShopNavigatorParam? = null

    val categoryTree: CategoryTree?
        get() = _categoryTree
    private var _categoryTree: CategoryTree? = null

    /**
     * Read once at construction; used only as the fallback for shop code, id and URL.
     */
    private val shopInfo: ShopInfo? = shopDataStore.shopTop.shopInfo

    /**
     * Reported as the medama_exist_flag custom parameter; stays false until a load yields items.
     */
    private var _medamaCategoryFound: Boolean = false

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState

    sealed class UiState {
        object Loading : UiState()
        class Loaded(val data: List<CategoryTopItem>) : UiState()
        /**
         * The defaults (no url, no message, retry shown) form the generic error used for every
         * failure except unauthorized preview.
         */
        class Error(
            val url: String? = null,
            @StringRes val message: Int? = null,
            val showRetryButton: Boolean = true
        ) : UiState()
    }

    fun loadShopData() {
        viewModelScope.launch {
            val shopTopResponse = shopDataStore.shopTop
            val categoryTopCache = shopTopResponse.categoryTop

            // With a cached category top, the Loading state and the network call are both skipped.
            if (categoryTopCache != null) {
                loadCategoryTop(shopTopResponse)
            } else {
                _uiState.coSet(UiState.Loading)

                val param = CategoryTopParam(shopId = getShopId(), shopUrl = getShopUrl())
                runCatching {
                    shopRepository.getCategoryTop(param)
                }.onSuccess { response ->
                    shopDataStore.setEntryPoint(Node.ShopCategoryTop, response)
                    loadCategoryTop(response)
                }.onFailure { throwable ->
                    val error = ErrorParser.parseAPIError(throwable)
                    // Only the parsed status code is passed on; every code except 401 in preview
                    // gives the generic error.
                    showError(error.statusCode)
                }
            }
        }
    }

    @VisibleForTesting
    suspend fun loadCategoryTop(response: ShopTopResponse?) {
        val items = buildRecyclerItems(response)
        // A null or empty item list goes to showError() with no code, so it always shows the
        // generic error with retry.
        if (items.isNullOrEmpty()) {
            showError()
        } else {
            _medamaCategoryFound = response?.categoryTop?.data?.hasMedamaCategory() ?: false
            _categoryTree = response?.categoryTop?.categoryTree
            _uiState.coSet(UiState.Loaded(items))
            // trackScreenView picks its event from uiState.value, so it runs after the new state
            // is set.
            trackScreenView()

            val categoryTree = _categoryTree
            // The tree is cached under its own categorySetId; both are null when the response has
            // no tree.
            shopDataStore.putCategoryTree(
                categoryTree?.categorySetId,
                categoryTree
            )
        }
    }

    @VisibleForTesting
    suspend fun showError(code: Int? = null) {
        // Example: code 401 in preview gives message shop_preview_error with showRetryButton
        // false; code 500, or 401 outside preview, gives Error() with the defaults.
        val errorMessage = if (isUnauthorized(code)) {
            R.string.shop_preview_error
        } else {
            null
        }
        if (errorMessage != null) {
            _uiState.coSet(
                UiState.Error(
                    message = errorMessage,
                    showRetryButton = !isUnauthorized(code)
                )
            )
        } else {
            _uiState.coSet(UiState.Error())
        }

        trackScreenView()
    }

    @VisibleForTesting
    fun isUnauthorized(code: Int?): Boolean {
        // A null code is never unauthorized, whatever the preview state.
        return code == STATUS_CODE_UNAUTHORIZED && isPreview()
    }

    private fun sendTracking(trackingParam: TrackingParam?, referrer: String? = null) {
        // A null param sends nothing and leaves the latest referrer unchanged.
        if (trackingParam == null) return

        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(trackingParam)
            // The referrer is recorded only after the send call returns inside the coroutine.
            referrer?.let {
                TrackingState.latestReferrer = it
            }
        }
    }

    fun getShopCode(): String? {
        // Each identifier falls back separately, so a navigator param lacking shopCode still uses
        // shop info's code.
        return shopNavigatorParam?.shopCode ?: shopInfo?.shopCode
    }

    fun getShopId(): Long? {
        return shopNavigatorParam?.shopId ?: shopInfo?.shopId
    }

    fun getShopUrl(): String? {
        return shopNavigatorParam?.shopUrl ?: shopInfo?.shopUrl
    }

    @VisibleForTesting
    fun buildRecyclerItems(response: ShopTopResponse?): List<CategoryTopItem>? {
        val singleCategory: CategoryTopInfo? = response?.categoryTop
        val items = mutableListOf<CategoryTopItem>()

        // A non-null medama list adds an item even when filtering leaves it empty, which keeps the
        // result from being null.
        val medamaCategoryListFiltered = singleCategory?.data?.medamaCategoryList?.filterNotNull()
        medamaCategoryListFiltered?.run {
            items.add(CategoryTopItem.MedamaCategoryItem(this))
        }

        singleCategory?.data?.run {
            val categorySetsFiltered = this.categorySetList?.filterNotNull()
            val filterCategories = this.categoryTree?.rootCategories?.filterNotNull()

            // The title is shown when either list has entries; category sets take precedence over root categories
            if (!categorySetsFiltered.isNullOrEmpty() || !filterCategories.isNullOrEmpty()) {
                items.add(CategoryTopItem.CategoryTitleItem)
            }
            if (!categorySetsFiltered.isNullOrEmpty()) {
                // Positions are 1-based, e.g. three category sets get positions 1, 2 and 3.
                categorySetsFiltered.forEachIndexed { categorySetIndex, categorySetItem ->
                    items.add(
                        CategoryTopItem.CategorySetItem(
                            shopId = categorySetItem.shopId,
                            title = categorySetItem.title,
                            categorySetId = categorySetItem.categorySetId,
                            position = categorySetIndex + 1
                        )
                    )
                }
            } else if (filterCategories != null) {
                // Root categories are listed only when there are no category sets; an empty root
                // list adds nothing after the title.
                filterCategories.forEachIndexed { index, category ->
                    items.add(
                        CategoryTopItem.CategoryItem(
                            shopId = this.categoryTree?.shopId,
                            title = category.title,
                            categoryId = category.categoryKey?.categoryId,
                            position = index + 1
                        )
                    )
                }
            }
        }

        // Returning null instead of an empty list is what makes loadCategoryTop show the error
        // state.
        return if (items.isEmpty()) null else items
    }

    /**
     * Both bundles use the key EXTRA_PARAM with different parcelable types; a missing value keeps
     * whatever param was set earlier.
     */
    fun readNavigatorParams(extras: Bundle?, arguments: Bundle?) {
        extras?.let {
            val shopNavigatorParamType = ShopNavigatorParam::class.java
            val shopParam: ShopNavigatorParam? =
                it.getParcelableCompat("EXTRA_PARAM", shopNavigatorParamType)
            shopParam?.let { shopNavigatorParam = shopParam }
        }

        arguments?.let { args ->
            args.getParcelableCompat(
                "EXTRA_PARAM",
                CategoryTopNavigatorParam::class.java
            )
                ?.let {
                    categoryTopParam = it
                }
        }
    }

    @VisibleForTesting
    fun createTopTrackingParam(): TrackingParam {
        return trackingParam {
            copyFrom(categoryTopParam?.transitionTrackingParam)
            // Clearing the copied transition data means later page views on this screen do not
            // report it again.
            categoryTopParam = categoryTopParam?.copy(transitionTrackingParam = null)

            eventType = EventType.PageView

            aid = 2
            section = "shop"
            page = "category_top"
            putIfExists("shopurl", getShopCode())
            putIfExists("shopid", getShopId())

            customParameter {
                // The Boolean is sent as an int, 1 when a medama category was found.
                putIfExists("medama_exist_flag", _medamaCategoryFound.toInt())
            }

            // The url is taken from the shop param's transition parameters only when the "url"
            // entry is a String.
            shopNavigatorParam?.let {
                it.transitionTrackingParam?.let { transitionTrackingParam ->
                    transitionTrackingParam.parameter?.let { params ->
                        params["url"]?.let { value ->
                            url = value as? String
                        }
                    }
                }
            }

            // Cleared after reading, so the url is reported with the first top page view only.
            shopNavigatorParam =
                shopNavigatorParam?.copy(transitionTrackingParam = null)
        }
    }

    @VisibleForTesting
    fun createErrorTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView

            aid = 2
            section = "shop"
            page = "category_error"
            putIfExists("shopurl", getShopCode())
            putIfExists("shopid", getShopId())
        }
    }

    fun trackScreenView() {
        val state = uiState.value
        // A Loading or unset state sends no event.
        when (state) {
            is UiState.Loaded -> {
                sendTracking(
                    createTopTrackingParam(),
                    TrackingUtil.createReferrer("shop", "category_top")
                )
            }

            is UiState.Error -> {
                sendTracking(
                    createErrorTrackingParam(),
                    TrackingUtil.createReferrer("shop", "category_error")
                )
            }

            else -> {
                // do nothing
            }
        }
    }

    fun isPreview(): Boolean {
        // Together with a 401 code, this decides whether the preview error is shown.
        return shopHelper.isPreview
    }
}
