/*
 * Drives a product search screen from fragment arguments to displayed results. handleArguments
 * stores the navigator param and builds searchParam, so it must run before search,
 * buildUrlWithScid or the keyword checks; until then they see a null param and an empty
 * ProductSearchParam. search collects the repository flow on IO, then switches to the main thread
 * to publish loading, ViewState and item LiveData, or to hand a lone product to the caller. Cart
 * badge counts arrive through the broadcast listener, and sendPageViewTracking reports the page
 * and then records it as the latest referrer.
 */
package jp.co.valvilio.ichiba.feature.search.product

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.search.product.recyclerview.ProductSearchAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.getData
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.getError
import jp.co.valvilio.ichiba.framework.api.repository.productsearch.ProductSearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.broadcast.listener.CartBadgeLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.inMain
import jp.co.valvilio.lib.extensions.isCancellationException
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProductSearchFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val productSearchRepository: ProductSearchRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app), CartBadgeLocalBroadcastListener {
    /**
     * Holds the running search so search can ignore new calls while it is still active.
     */
    private var searchJob: Job? = null

    /**
     * Screen states published through state; ResultsState is the only one set together with a new
     * item list.
     */
    sealed class ViewState {
        object ErrorState : ViewState()
        object MaintenanceState : ViewState()
        object NoResultsState : ViewState()
        object KeywordTooLongState : ViewState()
        object SingleCharKeywordState : ViewState()
        object ResultsState : ViewState()
    }

    /**
     * Set only by handleArguments when the arguments carry EXTRA_PARAM, otherwise it stays null.
     */
    var navigatorParam : ProductSearchNavigatorParam? = null
        private set

    /**
     * Written only by onCartBadgeCountChanged, which skips repeats of the current value.
     */
    private val cartBadgeCount = MutableLiveData<Int>()
    val badgeCount = cartBadgeCount.toLiveData()

    private val mutableState = MutableLiveData<ViewState>()
    val state = mutableState.toLiveData()

    /**
     * Starts false; search sets it true, and the first collected emission or a failure that is not
     * a cancellation sets it back to false.
     */
    private val mutableIsLoading = MutableLiveData(false)
    val isLoading = mutableIsLoading.toLiveData()

    /**
     * Empty until handleArguments replaces it; search reads it when its coroutine starts.
     */
    var searchParam: ProductSearchParam = ProductSearchParam()
        private set

    private val mutableItems = MutableLiveData<List<ProductSearchAdapterItem>>()
    val items = mutableItems.toLiveData()

    companion object {

        private const val PARAM_CATEGORY = "product"

        /**
         * Page param name used in tracking
         */
        const val PARAM_PAGE = "barcode_searchresults"

        /**
         * Key for tracking
         */
        const val SCID_KEY = "scid"

        /**
         * Maximum number of character support for keywords
         * covers both barcodes and keywords
         */
        private const val MAX_CHARACTER_COUNT_SUPPORTED = 128
    }

    /**
     * append the scid query param to a url
     * @param url String
     * @return String
     */
    fun buildUrlWithScid(url: String?): String? {
        if (url == null) return null
        val builder = Uri.parse(url).buildUpon()
        // True only when a param exists and its widgetId equals 0; a null param or widgetId gives
        // false and the second scid.
        val gl = navigatorParam?.widgetId?.equals(0) ?: false
        val scid = if (gl) "wi_ich_androidapp_icon_product" else "wi_ich_androidapp_product_02"
        // The scid is appended as an encoded query parameter after any that the url already has.
        return builder.appendQueryParameter(SCID_KEY, scid).build().toString()
    }

    /**
     * PageView tracking over here
     */
    @VisibleForTesting
    internal fun createTrackingParam() = trackingParam {
        // The section and page used here are the same pair that sendPageViewTracking records as
        // the referrer.
        eventType = EventType.PageView
        section = PARAM_CATEGORY
        page = PARAM_PAGE
    }

    /**
     * openItem is called on the main thread, and only when the search returns exactly one product.
     */
    fun search(openItem: ((ProductSearchAdapterItem) -> Unit)) {
        if (searchJob?.isActive == true) {
            // do not take in any other request while a current request is in progress
            // to avoid achieving parallel processing
            return
        }

        // Elvis binds tighter than the comparison, so a null keyword counts as length 0; a
        // 129-character keyword posts KeywordTooLongState and sends no request, while 128
        // characters still searches.
        if(navigatorParam?.keyword?.length ?: 0 > MAX_CHARACTER_COUNT_SUPPORTED) {
            mutableState.postValue(ViewState.KeywordTooLongState)
            return
        }

        // postValue is used because the caller's thread is not fixed here, while later updates run
        // on the main thread.
        mutableIsLoading.postValue(true)
        searchJob = viewModelScope.launchOnIO {
            try {
                val searchFlow = productSearchRepository.getProductSearch(searchParam)

                searchFlow.collect {
                    run {
                        // LiveData.value may only be set on the main thread, so every emission is
                        // handled inside inMain.
                        inMain {
                            mutableIsLoading.value = false
                            val error = it?.getError()
                            if (it == null || error != null) {
                                // A null response or any error gives ErrorState, except that an
                                // error flagged as maintenance gives MaintenanceState.
                                mutableState.value = if(error != null && error.isMaintenance)
                                    ViewState.MaintenanceState
                                else  ViewState.ErrorState
                            } else {
                                // Null data or a null product list leaves products null, which the
                                // empty check below treats like an empty list.
                                val products = it.getData()?.products?.map { product ->
                                    ProductSearchAdapterItem(
                                        product
                                    )
                                }
                                //if no results returned from the backend then show the no results state
                                if (products.isNullOrEmpty()){
                                    // For example, keyword "a bc" with no results gives
                                    // SingleCharKeywordState, while "ab cd" gives NoResultsState.
                                    mutableState.value =
                                        if (containsSingleCharTerm(navigatorParam?.keyword)) {
                                            ViewState.SingleCharKeywordState
                                        } else {
                                            ViewState.NoResultsState
                                        }
                                }
                                //if only 1 result is returned from the backend then open the item
                                else if (products.size == 1) {
                                    // A single product skips the list, so items and state keep
                                    // their previous values.
                                    openItem(products.first())
                                } else {
                                    //update the item list ui and select the state as results state
                                    mutableItems.value = products
                                    mutableState.value = ViewState.ResultsState
                                }
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                // A cancelled search publishes nothing, so isLoading keeps whatever value it had.
                if (e.isCancellationException().not()) {
                    MainScope().launch {
                        mutableIsLoading.value = false
                        // The maintenance check parses the exception's cause, not the exception
                        // itself.
                        if (ErrorParser.parseAPIError(e.cause).isMaintenanceError) {
                            mutableState.value = ViewState.MaintenanceState
                        } else {
                            mutableState.value = ViewState.ErrorState
                        }
                    }
                }
            }
        }
    }

    fun handleArguments(arguments: Bundle?) {
        arguments?.apply {
            // Get param
            getParcelable<ProductSearchNavigatorParam>("EXTRA_PARAM")?.let {
                navigatorParam = it
                // Any keyword of exactly 13 characters is sent as a barcode, digits or not; every
                // other length, including a null keyword, is sent as a keyword.
                searchParam = if(it.keyword?.length == 13) {
                    //Barcode search
                    ProductSearchParam(barcode = it.keyword)
                } else {
                    ProductSearchParam(keyword = it.keyword)
                }
            }
        }
    }

    override fun onCartBadgeCountChanged(badgeCount: Int) {
        val count = cartBadgeCount.value
        // Observers are notified only when the count actually changes, or on the very first value.
        if (count == null || count != badgeCount)
            cartBadgeCount.value = badgeCount
    }

    /**
     * single character keyword check
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun containsSingleCharTerm(queryString : String?): Boolean {
        try {
            if (queryString.isNullOrBlank())
                return false
            // Consecutive spaces produce empty terms of length 0, which never match; "x  yz"
            // splits into "x", "" and "yz" and returns true because of "x".
            val queryTerms = queryString.split("\\p{javaSpaceChar}".toRegex()).toTypedArray()
            for (queryTerm in queryTerms) {
                if (queryTerm.length == 1) return true
            }
        } catch (exception: Exception) {
            // Any exception is logged, and the method then returns false.
            Logger.e(exception)
        }
        return false
    }

    /**
     * Send tracking for which page is viewed
     */
    fun sendPageViewTracking() {
        viewModelScope.launchOnIO {
            // collect with no action only drives the flow; errors are caught and their cause
            // printed, so they do not fail the job.
            trackingRepository.sendTracking(createTrackingParam())
                .catch {
                    it.cause?.printStackTrace()
                }
                .collect()
        }.invokeOnCompletion {
            // invokeOnCompletion runs however the job ends, so the referrer is updated even when
            // tracking fails or is cancelled.
            TrackingState.setLatestReferrer(
                TrackingUtil.createReferrer(
                    PARAM_CATEGORY,
                    PARAM_PAGE
                )
            )
        }
    }

}
