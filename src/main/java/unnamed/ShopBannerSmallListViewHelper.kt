/*
 * Shows a shop's small banners as a vertical list of rows holding two banners each, and turns
 * banner clicks into web view events. bindEvents attaches the layout manager and the single
 * adapter that subscribe later fills. subscribe collects item state, keeps the shop part, drops
 * null banners, pairs the rest and hands the rows to the adapter. Each emission also installs a
 * click listener that sends the link URL and shop code with a fixed transition tracking parameter.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.banners.SmallBannerListItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.map

class ShopBannerSmallListViewHelper : TrackedItemView<ShopBannerBinding>() {
    /**
     * One adapter per helper, shared by bindEvents and subscribe, so items set later appear in the
     * bound list.
     */
    private val adapter = SmallBannerAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(binding: ShopBannerBinding, eventTriggerListener: ItemAdapter.EventListener) {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ShopBannerBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        subscriptionProvider.collectState {
            // The stream is passed through ifChanged with the shop selector, and only the shop
            // state reaches the collector.
            it.ifChanged { itemState -> itemState.shop }.map { it.shop }.collect { shopState ->
                val smallBanners = shopState.smallBannersData?.filterNotNull()
                Logger.d("ShopBannerSmallListViewHelper => $smallBanners")

                val bannerItems = createBannerItems(smallBanners)

                // The listener is replaced on every emission, and each click builds a new tracking
                // parameter.
                adapter.clickListener = { linkUrl, shopCode ->
                    eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenWebView(
                            WebViewNavigatorParam(linkUrl, shopCode),
                            LinkHandlingMode.Item,
                            nativeTrackingParams =
                                createTransitionTrackingParam()
                        )
                    )
                }

                adapter.setItems(bannerItems)
            }
        }
    }

    @VisibleForTesting
    internal fun createTransitionTrackingParam(): TrackingParam = transitionTrackingParam {
        // The target element joins the item page name with a fixed shop top suffix.
        this.targetElement = "shop:${ItemFragmentViewModel.pageName}.Open.ShopTop"
    }

    /**
     * Returns a new list on every call, empty when the input is null or empty.
     */
    fun createBannerItems(smallBanners: List<SmallBannerListItem>?): ArrayList<BannerPairAdapterModel> {
        val bannerItems = arrayListOf<BannerPairAdapterModel>()
        // Five banners give chunks of sizes 2, 2 and 1, so three rows, the last with only a left
        // banner.
        smallBanners?.chunked(2)?.let { banners ->
            val items = banners.map {
                BannerPairAdapterModel(
                    BannerAdapterModel(
                        imageUrl = it.getOrNull(0)?.imageUrlR10s,
                        linkUrl = it.getOrNull(0)?.linkUrl
                    ),
                    if (it.size == 2) {
                        // A right banner is built only for full chunks, and only the last chunk of
                        // an odd count has one item.
                        BannerAdapterModel(
                            imageUrl = it.getOrNull(1)?.imageUrlR10s,
                            linkUrl = it.getOrNull(1)?.linkUrl
                        )
                    } else {
                        null
                    }
                )
            }
            bannerItems.addAll(items.toList())
        }
        return bannerItems
    }
}
