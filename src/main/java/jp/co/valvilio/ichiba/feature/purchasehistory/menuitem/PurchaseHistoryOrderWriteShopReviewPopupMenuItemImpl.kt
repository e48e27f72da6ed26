/*
 * Opens the shop review form for a purchase-history order in the web view and records a click
 * event. performClick sends data encoded from the order by ReviewLinkBuilder to a fixed review
 * URL. It then calls sendTracking, which launches the event from buildTrackingParam on a coroutine
 * scope owned by this item. Tracking is fire-and-forget, so the click returns before the event is
 * sent.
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
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderWriteShopReviewPopupMenuItem
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ReviewLinkBuilder
import unnamed.StringResources8

internal class PurchaseHistoryOrderWriteShopReviewPopupMenuItemImpl(
    private val trackingRepository: TrackingRepository,
    private val navigatorFactory: NavigatorFactory,
) : PurchaseHistoryOrderWriteShopReviewPopupMenuItem() {
    override var prefixDrawableRes: Int? = null
    override var suffixDrawableRes: Int? = null
    override val stringRes = StringResources8.purchase_history_order_menu_write_shop_review
    override val isEnabled = true
    override val isLoginRequired = true

    /**
     * The scope runs on the main dispatcher and has its own Job. Launched sends are therefore tied
     * to this item rather than to any screen's lifecycle.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // The order travels as POST data rather than in the URL. When the metadata carries no
        // order, no page opens.
        metadata?.purchaseHistoryOrderMetadata?.order?.also { order ->
            navigatorFactory.get(WebViewNavigator::class.java)
                ?.createIntent(
                    context,
                    WebViewNavigatorParam(
                        url = "https://manager.review.shop.example/?scid=wi_ich_androidapp_purchase_shopreview",
                        postData = ReviewLinkBuilder.encodeShopReview(order)
                    )
                )
                ?.also(context::startActivity)
        }

        // Runs outside the navigation block, so an event is sent on every click, including when no
        // page was opened.
        sendTracking()
        return true
    }

    /**
     * Sends a tracking event for this pop-up menu item on-click.
     *
     * Visibility for unit testing
     */
    @VisibleForTesting
    fun sendTracking() {
        // Each call starts a new coroutine, so repeated taps send one event each.
        scope.launch { trackingRepository.sendTrackingCatching(buildTrackingParam()) }
    }

    /**
     * Builds the tracking parameter for this pop-up menu item on-click.
     *
     * Visibility for unit testing
     */
    @VisibleForTesting
    fun buildTrackingParam(): TrackingParam =
        trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = "purchase_history_detail"
            targetElement = "write_shop_review.Tap"
            // Matches the URL opened in performClick. Change both together so that the event names
            // the page actually shown.
            url = "https://manager.review.shop.example/?scid=wi_ich_androidapp_purchase_shopreview"
        }
}
