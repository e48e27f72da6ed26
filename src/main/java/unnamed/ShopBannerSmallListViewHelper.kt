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

internal class ShopBannerSmallListViewHelper : TrackedItemView<ShopBannerBinding>() {
    private val adapter = SmallBannerAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: ShopBannerBinding, eventTriggerListener: ItemAdapter.EventListener) {
        // With only a context, LinearLayoutManager lays items out vertically.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindSubscriptions(
        subscriptionProvider: ItemStateCollector,
        binding: ShopBannerBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        subscriptionProvider.collectState {
            ifChanged { itemState -> itemState.shop }.map { it.shop }.collect { shopState ->
                val smallBanners = shopState.smallBannersData?.filterNotNull()
                Logger.d("ShopBannerSmallListViewHelper => $smallBanners")

                val bannerItems = createBannerItems(smallBanners)

                // The listener is replaced on each shop emission, so clicks use the latest adapter
                // setup.
                adapter.clickListener = { linkUrl, shopCode ->
                    eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenWebView(
                            WebViewNavigatorParam(linkUrl, shopCode),
                            NavigationType.Default,
                            transitionTrackingParam =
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
        setTargetElement("shop:${ItemFragmentViewModel.shop}.Open.ShopTop")
    }

    /**
     * Groups banners two per row. For example, 5 banners give 3 pairs, and the last pair has a
     * null second item. A null list gives an empty result.
     */
    fun createBannerItems(smallBanners: List<SmallBannerListItem>?): ArrayList<BannerPairModel> {
        val bannerItems = arrayListOf<BannerPairModel>()
        smallBanners?.chunked(2)?.let { banners ->
            val items = banners.map {
                BannerPairModel(
                    BannerAdapterModel(
                        url = it.getOrNull(0)?.imageUrlR10s,
                        linkUrl = it.getOrNull(0)?.linkUrl
                    ),
                    if (it.size == 2) {
                        BannerAdapterModel(
                            url = it.getOrNull(1)?.imageUrlR10s,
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
