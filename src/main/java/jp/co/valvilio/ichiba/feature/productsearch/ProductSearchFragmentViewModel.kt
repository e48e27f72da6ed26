/*
 * Turns a navigation parameter restored from a Bundle into a product search request, runs at most
 * one search at a time, and reports the outcome through LiveData as a state, a loading flag and
 * navigation events. restoreFromBundle has to run before search, because search reads navParam and
 * productSearchParam and otherwise sends the default empty request. Results take one of three
 * routes: a product list, a single item shown in a webview, or the client search results screen
 * for a single item that has a ran code. Page view tracking saves the incoming referrer so it can
 * be restored just before navigating onward.
 */
package jp.co.valvilio.ichiba.feature.productsearch

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.productsearch.recyclerview.ProductSearchAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchParam
import jp.co.valvilio.ichiba.framework.api.repository.productsearch.ProductSearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
@HiltViewModel
class ProductSearchFragmentViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val productSearchRepository: ProductSearchRepository,
    private val trackingRepository: TrackingRepository,
) : CoreViewModel(
    app,
) {
    /**
     * Holds the running search coroutine, so search() returns at once while an earlier search is
     * still active.
     */
    private var searchJob: Job? = null

    /**
     * Captured once, on the first sendPageView, before TrackingState.latestReferrer is overwritten
     * with this page. It is written back only when navigating to the search results screen.
     */
    private var referrer: String? = null

    /**
     * QueryLong is set before any request is made. QueryShort and NoQuery both mean a response
     * that came back with no products, and isShortQuery decides between them.
     */
    sealed class SearchState {
        data object NoQuery : SearchState()
        data object QueryShort : SearchState()
        data object QueryLong : SearchState()
        data object Error : SearchState()
        data object Maintenance : SearchState()
        data object Success : SearchState()
    }

    private val _state = MutableLiveData<SearchState>()
    val state = _state.toLiveData()

    private val _loading = MutableLiveData(false)
    val isLoading = _loading.toLiveData()

    /**
     * Stays null until restoreFromBundle finds a parameter. While it is null, search treats the
     * keyword length as 0 and withScid uses the default scid.
     */
    var navParam: ProductSearchNavigatorParam? = null
        private set

    private val _event = MutableLiveData<SearchEvent>()
    val event = _event.toLiveData()

    /**
     * Starts as an empty parameter and is replaced only by restoreFromBundle.
     */
    var productSearchParam = ProductSearchParam()
        private set

    /**
     * Returns null either when looking up the app-scoped ConnectivityState throws or when the
     * lookup yields nothing.
     */
    fun networkConnectedState() =
        runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java,
            ).appScopeStateProvider().get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected

    /**
     * Uses the same lookup as networkConnectedState but for CartState, so it also returns null if
     * the lookup fails.
     */
    fun cartBadgeCount() =
        runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java,
            ).appScopeStateProvider().get(CartState::class.java)
        }.getOrNull()?.cartBadgeCount

    /**
     * A null bundle or a missing EXTRA_PARAM returns early and leaves navParam and
     * productSearchParam as they were.
     */
    fun restoreFromBundle(bundle: Bundle?) {
        val param = bundle?.getParcelableCompat(
            EXTRA_PARAM, ProductSearchNavigatorParam::class.java
        ) ?: return
        navParam = param
        val keyword = param.keyword
        // Only a keyword of exactly JAN_LENGTH (13) characters is sent as productCode with no
        // keyword. Any other length, including a null keyword, is sent as a keyword with genreId
        // 0.
        productSearchParam = if (keyword?.length == JAN_LENGTH) {
            ProductSearchParam(productCode = param.keyword)
        } else {
            ProductSearchParam(keyword = param.keyword, genreId = 0L)
        }
    }

    /**
     * Navigation outcomes of a successful search that found at least one product.
     */
    sealed class SearchEvent {
        data class DisplayProducts(
            val products: List<ProductSearchAdapterItem>,
        ) : SearchEvent()

        data class DisplayInWebview(
            val item: ProductSearchAdapterItem,
        ) : SearchEvent()

        data class DisplayInSearchResults(
            val navParam: SearchNavigatorParam,
        ) : SearchEvent()
    }

    /**
     * Create a SearchNavigatorParam to client search results screen
     * @param rancode rancode of single item
     * @return SearchNavigatorParam
     */
    private fun createSearchNavigatorParam(rancode: String): SearchNavigatorParam =
        SearchNavigatorParam.DataParam(
            rancode = rancode,
            entryPoint = SearchNavigator.EntryPoint.ProductFilter,
            transitionTrackingParam = transitionTrackingParam {
                // Attaches the CUSTOM_VALUE key with CUSTOM_VALUE_PARAM to the transition's
                // tracking parameter.
                customParameter {
                    putIfExists(CUSTOM_VALUE, CUSTOM_VALUE_PARAM)
                }
            },
        )

    fun search() {
        // Skip search if search Job is already in progress
        if (searchJob?.isActive == true) {
            return
        }
        // The launched job is stored before it runs, so a second call to search() made during the
        // request sees it as active.
        searchJob = viewModelScope.launch {

            // Queries longer than 128 characters are not searched
            val keywordLength = navParam?.keyword?.length ?: 0
            // For example, a keyword of 129 characters sets QueryLong and returns without sending
            // a request or touching the loading flag.
            if (keywordLength > MAX_SEARCH_LENGTH) {
                _state.coSet(SearchState.QueryLong)
                return@launch
            }

            _loading.coSet(true)

            try {
                productSearchRepository.getProductSearch(productSearchParam).apply {
                    when {
                        // A null response and a response with an error both end here: Maintenance
                        // if the error reports maintenance, otherwise Error. The loading flag is
                        // then cleared after the when block.
                        this == null || this.error != null -> {
                            // api error occurred
                            _state.coSet(if (this?.error?.isMaintenance() == true) SearchState.Maintenance else SearchState.Error)
                        }

                        else -> {
                            // Null entries are dropped before wrapping, so a list made only of
                            // nulls counts as empty below.
                            val products = this.data?.products
                                ?.filterNotNull()
                                ?.map { ProductSearchAdapterItem(it) }

                            // For example, "a pen" with no products gives QueryShort, while "pen"
                            // gives NoQuery.
                            if (products.isNullOrEmpty()) {
                                _state.coSet(
                                    // NoQuery: successful API call but the products field of the response is empty
                                    if (isShortQuery(navParam?.keyword)) SearchState.QueryShort else SearchState.NoQuery,
                                )
                                _loading.coSet(false)
                                return@launch
                            }

                            _state.coSet(SearchState.Success)

                            // With exactly one product, the item's ran code decides the route. If
                            // it is present, the search results screen opens; if it is null, run
                            // is skipped and the item falls through to the webview event.
                            if (products.size == 1) {
                                // When there is only one item with a ran code, open the search results screen for it
                                products.first().data.ranCode?.run {
                                    // restore the saved referrer
                                    referrer?.let { TrackingState.latestReferrer = it }
                                    val searchParam = createSearchNavigatorParam(rancode = this)
                                    _event.coSet(SearchEvent.DisplayInSearchResults(searchParam))
                                    return@launch
                                }

                                // display in webview
                                _event.coSet(SearchEvent.DisplayInWebview(products.first()))
                                return@launch
                            }

                            // display the product list
                            _loading.coSet(false)
                            _event.coSet(SearchEvent.DisplayProducts(products))
                            return@launch
                        }
                    }
                }
            } catch (t: Throwable) {
                // parse api error and display
                _loading.coSet(false)

                val error = ErrorParser.parseAPIError(t)
                _state.coSet(
                    if (error.isMaintenanceError()) {
                        SearchState.Maintenance
                    } else {
                        SearchState.Error
                    },
                )
                return@launch
            }
            // Only the error branch of the when block reaches this line; the other branches return
            // earlier.
            _loading.coSet(false)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun isShortQuery(queryString: String?): Boolean {
        try {
            queryString ?: return false

            // true when any whitespace-separated word of the query is a single character
            val character = "\\p{javaSpaceChar}"
            return queryString
                .isBlank()
                .not()
                .and(queryString.split(Regex(character)).any { it.length == 1 })
        } catch (e: Exception) {
            Logger.e(e)
        }

        return false
    }

    /**
     * Append scid to url
     * @param url destination url
     * @return url
     */
    fun withScid(url: String?): String? {
        // A null url gives null. Otherwise a widgetId equal to WIDGET_ID_ICONS selects SCID_ICONS
        // and anything else, including a null navParam, selects SCID_DEFAULT. The value is
        // appended as an extra scid query parameter to whatever query the url already has.
        return url?.let {
            val scid = if (navParam?.widgetId == WIDGET_ID_ICONS) {
                SCID_ICONS
            } else {
                SCID_DEFAULT
            }
            val uri = Uri.parse(it)
                .buildUpon()
                .appendQueryParameter(SCID, scid)
                .build()
            uri.toString()
        }
    }

    /**
     * Order matters here: the previous referrer is kept before latestReferrer is set to this page,
     * so later screens see this page as their referrer.
     */
    fun sendPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam())
            // Only the first call captures a value; on later calls the already saved referrer is
            // kept, not this page's own referrer.
            referrer = referrer ?: TrackingState.latestReferrer
            TrackingState.latestReferrer =
                TrackingUtil.createReferrer(
                    ssc = PAGE_SECTION,
                    pgn = PAGE_NAME,
                )
        }
    }

    @VisibleForTesting
    fun createTrackingParam() =
        trackingParam {
            eventType = EventType.PageView
            section = PAGE_SECTION
            page = PAGE_NAME
        }

    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val JAN_LENGTH = 13
        private const val MAX_SEARCH_LENGTH = 128
        private const val PAGE_SECTION = "product"
        private const val PAGE_NAME = "barcode_searchresults"
        /**
         * Compared against navParam.widgetId to choose the scid in withScid.
         */
        private const val WIDGET_ID_ICONS = 0
        private const val SCID = "scid"
        private const val SCID_ICONS = "wi_ich_androidapp_icon_product"
        private const val SCID_DEFAULT = "wi_ich_androidapp_product_02"
        private const val CUSTOM_VALUE = "app_serp_custom_value"
        private const val CUSTOM_VALUE_PARAM = "barcode_search_enabled"
    }
}
