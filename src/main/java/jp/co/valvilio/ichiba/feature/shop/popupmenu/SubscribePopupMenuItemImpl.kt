/*
 * Popup menu entry that opens the shop's subscription management page in an in-app web view.
 * performClick derives the URL from the shop code and gets a WebViewNavigator from the
 * NavigatorFactory. It passes the navigator that URL and the click tracking param from
 * createTrackingParam, then starts the intent if the navigator returns one.
 */
package jp.co.valvilio.ichiba.feature.shop.popupmenu

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.lib.extensions.putIfExists

class SubscribePopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : PopupMenuItem() {
    @DrawableRes
    override var prefixDrawableRes: Int? = null

    @DrawableRes
    override var suffixDrawableRes: Int? = null

    @StringRes
    override val stringRes: Int = unnamed.StringResourceIds4.shop_manage_subscription
    override var isLoginRequired: Boolean = false
    override val isEnabled: Boolean = true

    /**
     * Public only for tests. The event is a Click, while the target element carries the Open
     * action's value followed by Subscribe. The shop code is stored under shopurl and the shop id
     * under shopid.
     */
    @VisibleForTesting
    fun createTrackingParam(shopCode: String?, shopId: Long?): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            aid = 2
            targetElement = "shoptop:actionmenu.${ActionType.Open.value}.Subscribe"
            contentPosition = 100
            putIfExists("shopurl", shopCode)
            putIfExists("shopid", shopId)
        }
    }

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val shopCode = metadata?.commonMetadata?.shopCode
        // The id is used only for tracking here, because the subscription URL depends on the code
        // alone.
        val shopId = metadata?.commonMetadata?.shopId
        // shopCode is null when metadata or its commonMetadata is null, and it reaches
        // getSubscriptionUrl unchecked.
        val shopSubscriptionUrl = ShopUtil.getSubscriptionUrl(shopCode)
        val navigator = navigatorFactory.get(
            WebViewNavigator::class.java
        )

        // Without a navigator, or with a null intent, no screen opens and no error is raised.
        if (navigator != null) {
            val intent = navigator.createWebViewIntent(
                context,
                WebViewNavigatorParam(
                    shopSubscriptionUrl,
                    transitionTrackingParam = createTrackingParam(shopCode, shopId)
                )
            )

            if (intent != null) {
                context.startActivity(intent)
            }
        }

        // The result is true whether or not the page was opened.
        return true
    }
}
