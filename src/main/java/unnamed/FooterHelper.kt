package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The shop top's footer row (ShopTopAdapter's FooterViewHolder; written from its callers, on the
 * shop footer layout of the content page): the shop's name; a tap on it opens the shop's page.
 * The bookmark and menu of that layout belong to the content page and stay hidden here.
 */
class FooterHelper : TrackingBindingItem<FooterBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: FooterBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        if (data !is TopItem.Footer) return
        binding.contentPageFooterBookmarkContainer.gone()
        binding.contentPagePopmenu.gone()
        binding.contentPageShopIntro.gone()
        binding.contentPageFooterShopName.showTextElseGone(data.shopName)
        binding.footerShopInfoLayout.onClick {
            data.shopUrl?.let { shopUrl ->
                eventTriggerListener.onEvent(
                    TopAction.LinkAction(
                        shopUrl,
                        forceWebview = false,
                        topTrackingBundle = TopTrackingBundle(shopCode = data.shopCode, shopId = data.shopId)
                    )
                )
            }
        }
    }
}
