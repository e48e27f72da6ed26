/*
 * Renders a shop's small banners as a horizontal list of two-banner rows. bindEvents attaches the
 * shared banner adapter to the list. subscribe collects item states, narrows them to shop states
 * and passes each one to a ShopBannerCollector, which fills the same adapter by using
 * buildBannerRows.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.banners.SmallBannerListItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopBannerSmallFlickViewHelper :
    TrackedItemView<ShopBannerBinding>() {

    val bannerAdapter = SmallBannerAdapter()

    /**
     * The tracking target is filled in by ShopOpenTrackingInit and attached to every banner click
     * event.
     */
    @VisibleForTesting
    fun getShopTrackingParam(): TrackingParam = transitionTrackingParam(ShopOpenTrackingInit)

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun buildBannerRows(smallBanners: List<SmallBannerListItem>?): ArrayList<BannerPairAdapterModel> {
        val shopBannerData = arrayListOf<BannerPairAdapterModel>()
        // Banners are paired in their given order. Five banners give the rows (1,2), (3,4) and
        // (5,null). A null or empty list gives an empty result.
        smallBanners?.chunked(2)?.map {
            val leftItem = BannerAdapterModel(
                imageUrl = it.getOrNull(0)?.imageUrlR10s,
                linkUrl = it.getOrNull(0)?.linkUrl
            )
            // Only a full pair gets a right item, so a banner left over at the end of an odd-sized
            // list has a null right side.
            val rightItem = if (it.size == 2) BannerAdapterModel(
                imageUrl = it.getOrNull(1)?.imageUrlR10s,
                linkUrl = it.getOrNull(1)?.linkUrl
            ) else null
            BannerPairAdapterModel(
                leftItem,
                rightItem
            )
        }?.apply {
            shopBannerData.addAll(this.toList())
        }
        return shopBannerData
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: ShopBannerBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        with(binding) {
            recyclerView.apply {
                // A horizontal, non-reversed layout places the rows side by side so they can be
                // flicked through.
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = bannerAdapter
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ShopBannerBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        subscriptionProvider.collectState { itemStates ->
            ShopStateFlow(itemStates.ifChanged(ItemStateToShopState))
                .collect(ShopBannerCollector(this, eventTriggerListener))
        }
    }
}
