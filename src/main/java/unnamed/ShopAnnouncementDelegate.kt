/*
 * Binds a shop announcement entry of the shop top list: it sets the title text and, when its
 * container is tapped, sends a dialog action with the title, message and tracking parameters to
 * the adapter's event listener. The parameters come from buildTrackingParam, which takes the shop
 * code and id from the item.
 */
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

class ShopAnnouncementDelegate :
    TrackingBindingItem<BindingItem>() {

    @VisibleForTesting
    internal fun buildTrackingParam(
        data: TopItem.ShopAnnouncement
    ): TrackingParam {
        // Records a transition to the shop announcement page, with the shop top as referrer.
        return transitionTrackingParam {
            aid = 2
            section = "shop"
            page = "shop_announcement"
            referrer = TrackingUtil.createReferrer("shop", "shoptop")
            putIfExists("shopurl", data.shopCode)
            putIfExists("shopid", data.shopId)
            targetElement = ShopTopTracking.TrackingSpec.ShopAnnouncementSpec.pageViewTracking
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: BindingItem,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Null data or any other TopItem type returns without touching the binding.
        if(data !is TopItem.ShopAnnouncement) return

        val announcement = data.shopAnnouncement

        binding.txtAnnouncementTitle.text = announcement.title

        // Built once per bind and captured by the click handler, so every tap on this binding
        // sends the same parameters.
        val trackingParam = buildTrackingParam(data)

        binding.shopTopAnnouncementContainer.onClick {
            eventTriggerListener.onEvent(
                TopAction.DialogAction(
                    title = announcement.title,
                    message = announcement.message,
                    transitionTrackerParams = trackingParam,
                    sendPvTrackOnDismiss = true
                )
            )
        }
    }

    companion object
}
