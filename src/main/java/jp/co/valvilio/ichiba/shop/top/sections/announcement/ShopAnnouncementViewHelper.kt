/*
 * Binds the shop announcement row of the shop top list, showing the announcement title. A tap
 * sends a ShowDialog event carrying the title, the message and a page-view tracker param.
 * createTrackerParam builds that param from the row's shop code and shop id, once per bind, and
 * the click listener captures it.
 */
package jp.co.valvilio.ichiba.shop.top.sections.announcement

import android.view.View

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.android.databinding.ItemShopTopSectionShopAnnouncementBinding
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.ShopAnnouncement
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker

class ShopAnnouncementViewHelper: ShopTopBaseViewHelper<ItemShopTopSectionShopAnnouncementBinding>() {
    companion object {
         fun onAnnouncementClick(
                eventTriggerListener: ShopTopAdapter.EventTriggerListener,
                announcement: ShopAnnouncement,
                transitionTrackerParam: TransitionTrackerParam,
                view: View,
        ) {
            // The last ShowDialog argument is fixed as true for every announcement tap.
            eventTriggerListener.onTrigger(
                    ShopTopEvent.ShowDialog(
                            announcement.title,
                            announcement.message,
                            transitionTrackerParam,
                            true
                    )
            )
        }
    }

    @VisibleForTesting
    fun createTrackerParam(data: ShopTopAdapterItem.ShopAnnouncement): TransitionTrackerParam =
            TransitionTrackerParam().apply {
                // Section, page and referrer are fixed to the shop announcement page; only shopurl
                // and shopid change from row to row.
                setSsc("shop")
                putParam("acc", 101L)

                // trackPageView copies this service id (aid) onto the page view it sends.
                version = 2L

                putParam("shopurl", data.shopCode)
                putParam("shopid", data.shopId)
                targetElement = ShopTopSectionTracker.TrackerTarget.ShopAnnouncement.pageViewTarget
                setReferrerBySectionAndPage("shop", "shop_announcement")
                pageName = "shop_announcement"
            }

    override fun bind(binding: ItemShopTopSectionShopAnnouncementBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener, data: ShopTopAdapterItem?) {
        // Any other item type, or null, returns early and leaves the binding untouched.
        val shopAnnouncement = (data as? ShopTopAdapterItem.ShopAnnouncement) ?: return
        val announcementData = shopAnnouncement.shopAnnouncement
        binding.text.text = announcementData.title
        val trackerParam = createTrackerParam(shopAnnouncement)
        // Setting the listener again on each bind keeps a recycled row from firing the event for
        // the announcement it showed before.
        binding.rootContainer.setOnClickListener {
            onAnnouncementClick(eventTriggerListener, announcementData, trackerParam, it)
        }
    }
}
