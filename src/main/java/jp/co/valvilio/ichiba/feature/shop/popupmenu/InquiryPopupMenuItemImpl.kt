/*
 * Popup menu entry that opens the shop's inquiry page in an in-app web view. performClick builds
 * the page URL from the shop id alone, then gets a WebViewNavigator from the NavigatorFactory. It
 * hands the navigator that URL together with the click tracking param from createTrackingParam,
 * and starts the resulting intent if one is returned.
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

class InquiryPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : PopupMenuItem() {
    @DrawableRes
    override var prefixDrawableRes: Int? = null

    @DrawableRes
    override var suffixDrawableRes: Int? = null

    @StringRes
    override val stringRes: Int = unnamed.StringResourceIds4.shop_inquiry
    override var isLoginRequired: Boolean = false
    override val isEnabled: Boolean = true

    /**
     * Public only for tests. The event is a Click, but the target element embeds the Open action's
     * value followed by Inquiry. The shop code is stored under shopurl and the shop id under
     * shopid.
     */
    @VisibleForTesting
    fun createTrackingParam(shopCode: String?, shopId: Long?): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            aid = 2
            targetElement = "shoptop:actionmenu.${ActionType.Open.value}.Inquiry"
            contentPosition = 100
            putIfExists("shopurl", shopCode)
            putIfExists("shopid", shopId)
        }
    }

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // The code is read here only for tracking, because the inquiry URL depends on the id
        // alone.
        val shopCode = metadata?.commonMetadata?.shopCode
        val shopId = metadata?.commonMetadata?.shopId
        // shopId is null when metadata or its commonMetadata is null, and it is passed to
        // getInquiryUrl as is.
        val shopInquiryUrl = ShopUtil.getInquiryUrl(shopId)
        val navigator = navigatorFactory.get(
            WebViewNavigator::class.java
        )

        // A missing navigator or a null intent makes the click do nothing visible.
        if (navigator != null) {
            val intent = navigator.createWebViewIntent(
                context,
                WebViewNavigatorParam(
                    shopInquiryUrl,
                    transitionTrackingParam = createTrackingParam(shopCode, shopId)
                )
            )

            if (intent != null) {
                context.startActivity(intent)
            }
        }

        // The result is true on every path, whether or not the web view was launched.
        return true
    }
}
