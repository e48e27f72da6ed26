/*
 * Runs the shop topics tab. It loads the topics list, exposes it as a LiveData view state, sends
 * page-view tracking and opens content pages. loadTopics either reuses the topics already held in
 * ShopTopDataSource or fetches them through ShopRepositoryWrapper. It then hands the result to
 * setTopics, which sets RenderTopics or ErrorState and calls trackPageView; that method reads the
 * state back to choose list or error tracking. navigatorParam is shared state: restoreParams sets
 * it, updateTransitionParam replaces its transition params, and a list page view clears them.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.topics

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo.Topics
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.topics.param.ShopTopicsParam
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.shop.ShopHelper
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.launch
import unnamed.ShopTopDataSource

class TopicsFragmentViewModel(
    private val app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val shopRepository: ShopRepositoryWrapper,
    private val shopDataStore: ShopTopDataSource,
    private val trackingRepository: TrackingRepository,
    private val shopHelper: ShopHelper,
) : CoreViewModel(app) {

    companion object
    /**
     * Stays null until restoreParams finds a ShopNavigatorParam under "EXTRA_PARAM". While it is
     * null, updateTransitionParam does nothing, and tracking sends no transition params or
     * deep-link flag.
     */
    private var navigatorParam: ShopNavigatorParam? = null

    /**
     * Read once when the view model is built. It is only the fallback for shop id and code when
     * navigatorParam lacks them.
     */
    private val shopInfo: ShopInfo? = shopDataStore.shopTop.shopInfo

    /**
     * Starts as LoadingState, so observers show loading before the first loadTopics call.
     */
    private val state: MutableLiveData<ViewState> = MutableLiveData(ViewState.LoadingState)

    val shopCode: String?
        get() = navigatorParam?.shopCode ?: shopInfo?.shopCode

    fun getShopId(): Long? {
        return navigatorParam?.shopId ?: shopInfo?.shopId
    }

    fun getState(): LiveData<ViewState> = state

    // Falls back to the current topics transition params when the payload carries none.
    fun updateTransitionParam(payload: Payload?) {
        // Chooses params in this order: the payload's own transitionTrackingParam, then the one
        // inside the payload bundle's "EXTRA_PARAM", then the current value.
        navigatorParam = navigatorParam?.let { param ->
            val trackingParam = if (payload == null || payload.transitionTrackingParam == null) {
                payload?.bundle?.getParcelableCompat("EXTRA_PARAM", ShopNavigatorParam::class.java)?.transitionTrackingParam
                    ?: navigatorParam?.topicsTransitionParams
            } else {
                payload.transitionTrackingParam
            }
            param.copy(topicsTransitionParams = trackingParam)
        }
    }

    @VisibleForTesting
    suspend fun setTopics(response: ShopTopResponse?) {
        // A topics list whose hasError() is true counts the same as a missing list and leads to
        // ErrorState.
        val topics = response?.topicsList?.takeIf {
            !it.hasError()
        }
        if (response == null || topics == null) {
            state.coSet(ViewState.ErrorState)
        } else {
            state.coSet(ViewState.RenderTopics(topics.data?.topics))
            // Records only a response that produced RenderTopics as the ShopTopics entry point.
            shopDataStore.setEntryPoint(Node.ShopTopics, response)
        }
        // Runs for both outcomes; trackPageView picks list or error tracking from the state just
        // set.
        trackPageView()
    }

    fun restoreParams(bundle: Bundle?) {
        bundle?.getParcelableCompat("EXTRA_PARAM", ShopNavigatorParam::class.java)?.let {
            navigatorParam = it
        }
    }

    /**
     * Nothing is started when the factory has no ContentPageNavigator or createIntent returns
     * null. The shop id is narrowed from Long to Int for the navigator param.
     */
    fun openContentPage(context: Context, contentUrl: String?, layoutId: String?, transitionParams: TrackingParam?) {
        navigatorFactory.get(ContentPageNavigator::class.java)?.createIntent(
            context,
            ContentPageNavigatorParam(
                layoutId = layoutId,
                shopId = getShopId()?.toInt(),
                contentUrl = contentUrl,
                transitionParams = transitionParams,
            )
        )?.let {
            context.startActivity(it)
        }
    }

    fun loadTopics(reload: Boolean = false) {
        viewModelScope.launch {
            val topics = shopDataStore.shopTop.topicsList
            // Setting reload to true forces a network fetch even when the data source already
            // holds topics. Otherwise the fetch only happens when no topics list is cached.
            if (reload || topics == null) {
                state.coSet(ViewState.LoadingState)
                val param = ShopTopicsParam(
                    shopId = getShopId(),
                    layoutId = shopHelper.layoutId,
                    status = shopHelper.status,
                )
                // A failed request yields a null response, which ends in ErrorState and is
                // tracked as an error page view.
                val response = runCatching { shopRepository.getShopTopics(param) }.getOrNull()
                if (response != null) {
                    shopDataStore.setEntryPoint(Node.ShopTopics, response)
                    setTopics(response)
                } else {
                    setTopics(null)
                }
            } else {
                // Reuses the whole cached ShopTopResponse, so its topicsList goes through the same
                // error check as a fresh response.
                setTopics(shopDataStore.shopTop)
            }
        }
    }

    sealed class ViewState {
        object LoadingState : ViewState()
        /**
         * topics is null when the topics list has no data, even though the request itself
         * succeeded.
         */
        data class RenderTopics(val topics: List<Topics?>?) : ViewState()
        object ErrorState : ViewState()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun trackPageView() {
        viewModelScope.launch {
            // LoadingState sends nothing, so a page view is only tracked once a result or error is
            // set.
            when (state.value) {
                is ViewState.RenderTopics -> {
                    val trackingParam = PageType.ListPage.buildTrackingParam(
                        shopCode,
                        getShopId(),
                        navigatorParam?.topicsTransitionParams,
                        isDeepLink = navigatorParam?.isDeepLink,
                    )
                    sendTracking(trackingParam, TrackingUtil.createReferrer("shop", "topicslist"))
                    // Clears the deep-link flag and transition params after a list page view, so
                    // later reloads are not tracked as the same deep-link entry. Error tracking
                    // leaves them in place, so a retry that succeeds still sends them.
                    navigatorParam = navigatorParam?.copy(
                        isDeepLink = null,
                        topicsTransitionParams = null,
                    )
                }
                is ViewState.ErrorState -> {
                    val trackingParam = PageType.ErrorPage.buildTrackingParam(
                        shopCode,
                        getShopId(),
                        navigatorParam?.topicsTransitionParams,
                        isDeepLink = navigatorParam?.isDeepLink,
                    )
                    sendTracking(trackingParam, TrackingUtil.createReferrer("shop", "topicslist_error"))
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing when param is null. The global latest referrer is only updated after a send is
     * attempted.
     */
    suspend fun sendTracking(param: TrackingParam?, latestReferrer: String?) =
        inIO {
            param?.let {
                trackingRepository.sendTrackingCatching(it)
                latestReferrer?.let { referrer ->
                    TrackingState.latestReferrer = referrer
                }
            }
        }

    sealed class PageType {

        object ErrorPage : PageType()

        object ListPage : PageType()

        /**
         * shopUrl receives the shop code from the caller. Keys whose value is null are left out
         * through putIfExists.
         */
        fun buildTrackingParam(shopUrl: String?, shopId: Long?, transitionParams: TrackingParam?, isDeepLink: Boolean?): TrackingParam {
            return trackingParam {
                section = "shop"
                putIfExists("shopurl", shopUrl)
                putIfExists("shopid", shopId)
                copyFrom(transitionParams)
                page = when (this@PageType) {
                    ListPage -> "topicslist"
                    ErrorPage -> "topicslist_error"
                }
                // Only when isDeepLink is true. "ref" is always dropped, while "target_ele" is
                // kept if the transition params themselves supplied one. For example, params with
                // target_ele "banner" keep it, but params without it lose any copied value.
                if (isDeepLink == true) {
                    remove("ref")
                    if (transitionParams?.parameter?.get("target_ele") == null) {
                        remove("target_ele")
                    }
                }
                eventType = EventType.PageView
                aid = 2
            }
        }
    }
}
