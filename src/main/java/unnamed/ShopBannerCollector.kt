/*
 * Collects shop states. For each state it rebuilds the small banner rows from the non-null
 * banners, sets a click handler on the helper's banner adapter, and then hands the rows to that
 * adapter.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ShopState
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

class ShopBannerCollector(
    private val helper: ShopBannerSmallFlickViewHelper,
    private val eventListener: ItemAdapter.EventListener
) : FlowCollector<ShopState> {
    override suspend fun emit(value: ShopState) {
        handleShopState(value)
    }

    private suspend fun handleShopState(state: ShopState) = helper.run {
        val shopBanners = state.smallBannersData?.filterNotNull()
        Logger.d("ShopBannerSmallFlickViewHelper => $shopBanners")
        val banners = buildBannerRows(shopBanners)
        // Each click sends an open-web-view event that carries the banner's link, its app link and
        // the shop tracking parameter.
        bannerAdapter.clickListener = fun(link: String?, appLink: String) {
            val param = WebViewNavigatorParam(link, appLink)
            eventListener.onEvent(
                ItemScreenEvent.OpenWebView(param, LinkHandlingMode.Item, getShopTrackingParam())
            )
        }
        bannerAdapter.setItems(banners)
    }
}
