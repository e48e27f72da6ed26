/*
 * Binds the shop point-campaign section of an item screen and turns taps on it into a shop-top
 * navigation event. bindShopPointInfo gets a text and point lists from PointInfoHelper and shows
 * the text. It then builds one member-point entry per point, with highlighting, and wires the
 * labels' click to sendShopNavigationEvent. That method builds a ShopNavigatorParam with a
 * tracking parameter and passes it to the adapter's event listener.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.widget.ShopMemberPointWidget
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.setTextSize
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

object ShopPointPresenter {
    @VisibleForTesting
    fun createShopNavigatorParam(shopId: Long?, shopCode: String?, shopUrl: String?): ShopNavigatorParam {
        // This always targets the shop top node, and a fresh tracking parameter is built on each
        // call.
        return ShopNavigatorParam(
            Node.ShopTop,
            shopId,
            shopCode,
            shopUrl = shopUrl,
            transitionTrackingParam = createTrackingParam(),
        )
    }

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam {
        return transitionTrackingParam {
            // The target element puts the item page name into a fixed shop-top open path.
            targetElement = "shop:${ItemFragmentViewModel.pageName}.Open.ShopTop"
        }
    }

    /**
     * bindShopPointInfo never hides these two views itself, so hiding them is left to this method.
     */
    fun hidePointInfoViews(binding: ShopInfoBinding) {
        binding.shopPointInfoText.visibleElseGone(false)
        binding.memberPointInfoLabels.visibleElseGone(false)
    }

    fun sendShopNavigationEvent(
        shopId: Int?,
        shopCode: String?,
        shopUrl: String?,
        contentsPos: Int?,
        eventTriggerListener: ItemAdapter.EventListener,
    ) {
        // shopId is widened to Long, and a null stays null.
        eventTriggerListener.onEvent(
            event =
            ItemScreenEvent.OpenShop(
                navParam = createShopNavigatorParam(shopId?.toLong(), shopCode, shopUrl),
                contentsPos = contentsPos,
            ),
        )
    }

    fun bindShopPointInfo(
        context: Context,
        itemState: ItemState,
        binding: ShopInfoBinding,
        contentsPos: Int?,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // The result's first part is the display text, the second the point values and the third
        // the values to highlight. A null result leaves both point views as they were.
        val pointCampaignInfo = PointInfoHelper.getPointCampaignInfo(context, itemState)
        if (pointCampaignInfo != null) {
            binding.shopPointInfoText.visibleElseGone(true)
            binding.shopPointInfoText.setText(
                pointCampaignInfo.first?.setTextSize(
                    pointCampaignInfo.first,
                    context.resources
                        .getDimensionPixelSize(R.dimen.text_size_micro),
                ),
            )
            binding.shopPointInfoText.text = pointCampaignInfo.first
            val pointDataList = mutableListOf<ShopMemberPointWidget.Data.PointDataBuilder>()
            pointCampaignInfo.second?.forEach { point ->
                pointDataList.add(
                    ShopMemberPointWidget.Data.PointDataBuilder().apply {
                        setPointValue(point)
                        // When the highlight list is null, setHighlight is never called and the
                        // builder keeps its default.
                        pointCampaignInfo.third?.let {
                            setHighlight(it.contains(point))
                        }
                    },
                )
            }

            val shop = itemState.shop
            @Suppress("UNUSED_VARIABLE")
            val itemContent = itemState.itemResponse

            binding.memberPointInfoLabels.apply {
                // The click handler is attached only when at least one point exists. items is
                // still assigned, possibly with an empty list.
                if (pointDataList.size > 0) {
                    visibleElseGone(true)
                    onClick { sendShopNavigationEvent(shop.shopId, shop.shopCode, shop.shopUrl, contentsPos, eventTriggerListener) }
                }
                // The built entries are copied into a new ArrayList on every bind.
                items = ArrayList(pointDataList.map { it.build() })
            }
        }

        // The super-deal banner is hidden on every call, whether or not point info exists.
        binding.shopInfoSuperDealBanner.visibleElseGone(false)
    }
}
