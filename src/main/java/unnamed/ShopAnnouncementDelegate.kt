package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

internal class ShopAnnouncementDelegate :
    TrackingBindingItem<ItemShopAnnouncementBinding>() {

    @VisibleForTesting
    internal fun buildTrackingParam(
        data: TopItem.ShopAnnouncementItem
    ): TrackingParam {
        // Built once per bind and captured by the click lambda, so every click reuses the shop url
        // and id of the item bound at that time.
        return transitionTrackingParam {
            aid = 2
            section = "shop"
            page = "shop_announcement"
            referrer = TrackingUtil.createReferrer("shop", "shoptop")
            putIfExists("shopurl", data.shopUrl)
            putIfExists("shopid", data.shopId)
            targetElement = ShopTopTracking.TrackingSpec.ShopAnnouncementSpec.pageViewTracking.element
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: ItemShopAnnouncementBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Any other item type leaves the binding untouched, so it keeps whatever an earlier bind
        // set.
        if(data !is TopItem.ShopAnnouncementItem) return

        val announcement = data.announcement

        binding.txtAnnouncementTitle.text = announcement.title

        val trackingParam = buildTrackingParam(data)

        binding.shopTopAnnouncementContainer.onClick {
            // The dialog carries this tracking param, and sendPvTrackOnDismiss asks for a
            // page-view track when it is dismissed.
            eventTriggerListener.onEventTriggered(
                TopAction.DialogAction(
                    title = announcement.title,
                    body = announcement.message,
                    trackingParam = trackingParam,
                    sendPvTrackOnDismiss = true
                )
            )
        }
    }

    companion object
}
