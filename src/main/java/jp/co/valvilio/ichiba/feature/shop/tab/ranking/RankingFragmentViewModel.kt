/*
 * Loads a shop's in-shop ranking, turns it into a UiState published through LiveData, and sends
 * page-view tracking for the result. loadRanking reuses the ranking cached in
 * shopDataStore.shopTop, or fetches it through shopRepository when forced or missing, and
 * handleRankingResponse then picks the error, empty or content state. Shop ids come from the
 * ShopNavigatorParam read by loadParamFromExtras and fall back to the cached shop info. The same
 * param carries a transition tracking param that the next page view uses once and then clears.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.ranking

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview.RankingState
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview.RankingViewType
import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.ShopRankingData
import jp.co.valvilio.ichiba.framework.api.bff.shop.ranking.param.InShopRankingParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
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

class RankingFragmentViewModel(
    private val app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val shopRepository: ShopRepositoryWrapper,
    private val shopDataStore: ShopTopDataSource,
    private val trackingRepository: TrackingRepository,
    private val shopHelper: ShopHelper
) : CoreViewModel(app) {

    /**
     * Backs getDisclaimerState and setDisclaimerState, both of which always use the RANKING screen
     * key.
     */
    private val shippingDisclaimerPreferences = ShippingDisclaimerPreferences(app)

    /**
     * Idle is what setLoadingState posts on failure, so it marks the error outcome; Loading is
     * posted only while a network fetch runs.
     */
    sealed class UiState {
        object Idle : UiState()
        class Content(val rankingSections: List<RankingState>) : UiState()
        object Loading : UiState()
        object Empty : UiState()
    }

    /**
     * Evaluated once at construction, so a shopTop replaced later in the data source does not
     * change this fallback.
     */
    private val shopInfo: ShopInfo? = shopDataStore.shopTop.shopInfo

    /**
     * Holds no value until the first loadRanking call posts one.
     */
    private val state = MutableLiveData<UiState>()
    private var shopNavigatorParam: ShopNavigatorParam? = null

    companion object {
        private const val APP_INT_SHOP: Int = 2
    }

    @VisibleForTesting
    suspend fun setLoadingState(shouldSendRat: Boolean) {
        // Callers reach this on a failed or errored load, so the page view is sent as an error.
        state.coSet(UiState.Idle)
        if (shouldSendRat) sendPageView(true)
    }

    /**
     * A missing bundle or a missing param leaves any param loaded earlier in place.
     */
    fun loadParamFromExtras(extras: Bundle?) {
        if (extras != null) {
            val param: ShopNavigatorParam? = extras.getParcelableCompat(
                "EXTRA_PARAM",
                ShopNavigatorParam::class.java
            )
            if (param != null) {
                shopNavigatorParam = param
            }
        }
    }

    fun updateTransitionTrackingParam(payload: Payload?) {
        // Does nothing while no param is loaded; a payload without a transition param keeps the
        // current one.
        shopNavigatorParam = shopNavigatorParam?.copy(
            transitionTrackingParam = payload?.transitionTrackingParam
                ?: shopNavigatorParam?.transitionTrackingParam
        )
    }

    /**
     * The navigator param wins over the cached shop info: a navigator shopId of 10 and a cached
     * one of 20 give 10.
     */
    fun getShopCode(): String? = shopNavigatorParam?.shopCode ?: shopInfo?.shopCode

    fun getShopId(): Long? = shopNavigatorParam?.shopId ?: shopInfo?.shopId

    fun getState(): LiveData<UiState> = state

    @VisibleForTesting
    suspend fun handleRankingResponse(
        shopTopResponse: ShopTopResponse?,
        shouldSendRat: Boolean
    ) {
        val inShopRanking = shopTopResponse?.inShopRanking
        // A null response, a missing ranking or an errored ranking all take the error path and
        // return early, so the page view at the end is not sent a second time.
        if (inShopRanking == null || inShopRanking.hasError()) {
            setLoadingState(shouldSendRat)
            return
        } else if (inShopRanking.isResponseEmpty) {
            state.coSet(UiState.Empty)
        } else {
            // Only a non-empty response is recorded as the ranking entry point, and this happens
            // before the content is published.
            shopDataStore.setEntryPoint(Node.ShopRanking, shopTopResponse)
            // Relies on a non-empty response always carrying data; a null here would throw.
            state.coSet(UiState.Content(buildRankingSections(inShopRanking.data!!)))
        }
        // Reached only for Empty or Content, so the page view is sent as a success.
        if (shouldSendRat) sendPageView(false)
    }

    fun loadRanking(
        forceRefresh: Boolean = false,
        shouldSendRat: Boolean = false
    ) {
        viewModelScope.launch {
            val rankingData = shopDataStore.shopTop.inShopRanking

            // A cached ranking is skipped only when the caller does not force a refresh.
            if (forceRefresh || rankingData == null) {
                state.coSet(UiState.Loading)
                val inShopRankingParam = InShopRankingParam(
                    shopId = getShopId(),
                    layoutId = shopHelper.layoutId,
                    status = shopHelper.status
                )
                // A thrown request goes to the error state, while a returned response, even one
                // with an errored ranking, is sorted by handleRankingResponse.
                runCatching {
                    shopRepository.getInShopRanking(inShopRankingParam)
                }.onSuccess {
                    handleRankingResponse(it, shouldSendRat)
                }.onFailure {
                    setLoadingState(shouldSendRat)
                }
            } else {
                // The cached path posts no Loading state before handing over the response.
                handleRankingResponse(shopDataStore.shopTop, shouldSendRat)
            }
        }
    }

    @VisibleForTesting
    fun buildRankingSections(data: ShopRankingData): List<RankingState> = buildList {
        if (shopHelper.isSkuDisclaimerEnabled) {
            add(RankingState.DisclaimerState(getDisclaimerState()))
        }
        add(RankingViewType.Controls.createState(app, data))
        add(RankingViewType.ItemList.createState(app, data))
    }

    fun getDisclaimerState(): ShippingDisclaimerState {
        return shippingDisclaimerPreferences.getDisclaimerState(ShippingDisclaimerPreferences.Screen.RANKING)
    }

    fun setDisclaimerState(value: ShippingDisclaimerState) {
        shippingDisclaimerPreferences.setDisclaimerState(
            ShippingDisclaimerPreferences.Screen.RANKING, value
        )
    }

    @VisibleForTesting
    fun getDisclaimerTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = "shop"
            page = "ranking_disclaimer"
            referrer = TrackingUtil.createReferrer("shop", "ranking")
        }
    }

    @VisibleForTesting
    fun sendPageView(isError: Boolean) {
        // The transition param is consumed by this page view and cleared afterwards.
        val param = shopNavigatorParam?.transitionTrackingParam
        shopNavigatorParam = shopNavigatorParam?.copy(transitionTrackingParam = null)
        // The page name also builds the referrer, so an error view records "ranking_error" as the
        // latest referrer.
        val pageName = if (!isError) "ranking" else "ranking_error"
        sendTracking(
            buildPageTrackingParam(pageName, param),
            TrackingUtil.createReferrer("shop", pageName)
        )
    }

    fun sendTracking(trackingParam: TrackingParam?, referrer: String? = null) {
        // A null param sends nothing and leaves the referrer unchanged.
        trackingParam ?: return
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(trackingParam)
            // Runs only after the send call returns inside the coroutine, so the referrer is
            // updated after tracking is sent.
            referrer?.let { TrackingState.latestReferrer = it }
        }
    }

    @VisibleForTesting
    fun buildPageTrackingParam(
        pageName: String,
        transitionParams: TrackingParam?
    ): TrackingParam {
        return trackingParam {
            // Copied first so that the page-view fields set below override any matching values
            // from the transition param.
            copyFrom(transitionParams)
            eventType = EventType.PageView
            aid = APP_INT_SHOP
            section = "shop"
            page = pageName
            putIfExists("shopurl", getShopCode())
            putIfExists("shopid", getShopId())
        }
    }

    fun openItem(context: Context, itemId: Long?, trackingParam: TrackingParam) {
        // Returns silently when no item navigator is registered, and nothing starts if it builds
        // no intent.
        val navigator = navigatorFactory.get(ItemNavigator::class.java) ?: return
        val param = ItemNavigatorParam(
            shopId = getShopId(),
            itemId = itemId,
            entryPoint = ItemNavigator.EntryPoint.ShopTop,
            transitionTrackingParam = trackingParam
        )
        navigator.createIntent(context, param)
            ?.also(context::startActivity)
    }
}
