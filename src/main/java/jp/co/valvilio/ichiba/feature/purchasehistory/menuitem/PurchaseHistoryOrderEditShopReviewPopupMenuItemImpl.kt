/*
 * Adds the shop-review editing entry to a purchase-history order popup menu, enabled and for
 * logged-in users only. A click opens a fixed review page in the web view screen and sends the
 * order encoded by ReviewLinkBuilder as post data. It then fires a click tracking event in a
 * coroutine, with parameters built fresh on each send.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.menuitem

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderEditShopReviewPopupMenuItem
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ReviewLinkBuilder
import unnamed.StringResources8

/**
 * An implementation of [PurchaseHistoryOrderEditShopReviewPopupMenuItem].
 */
class PurchaseHistoryOrderEditShopReviewPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : PurchaseHistoryOrderEditShopReviewPopupMenuItem() {

    @VisibleForTesting
    fun buildTrackingParam(): TrackingParam {
        // The url recorded here is the same constant the click opens, so the two must change
        // together.
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = "purchase_history_detail"
            targetElement = "edit_shop_review.Tap"
            url = "https://review-manager.example/?scid=wi_ich_androidapp_purchase_shopreview"
        }
    }

    @VisibleForTesting
    fun sendTrackingEvent() {
        // Launches on this item's own scope, so performClick returns without waiting for the send
        // to finish.
        scope.launch {
            trackingRepository.sendTrackingCatching(buildTrackingParam())
        }
    }

    /**
     * Combines a fresh Job with that library's Main dispatcher. One scope is created per menu item
     * and reused by every tracking send.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override val prefixDrawableRes: Int? = null
    override val stringRes: Int = StringResources8.purchase_history_order_menu_edit_shop_review
    override val suffixDrawableRes: Int? = null
    override val isEnabled: Boolean = true
    override val isLoginRequired: Boolean = true

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val order = metadata?.purchaseHistoryOrderMetadata?.order
        if (order != null) {
            val url = "https://review-manager.example/?scid=wi_ich_androidapp_purchase_shopreview"
            val navigator = navigatorFactory.get(WebViewNavigator::class.java)
            // The order travels as post data rather than in the URL. With no navigator or no
            // intent, nothing starts.
            navigator
                ?.createIntent(
                    context,
                    WebViewNavigatorParam(
                        url = url,
                        postData = ReviewLinkBuilder.encodeShopReview(order)
                    )
                )
                ?.let(context::startActivity)
        }
        // Sits outside the null check, so tracking is sent on every click, even when no order was
        // present and no page opened.
        sendTrackingEvent()
        return true
    }
}
