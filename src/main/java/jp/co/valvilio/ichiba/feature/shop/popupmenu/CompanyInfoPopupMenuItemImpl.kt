/*
 * Popup menu entry that opens a shop's company information page in an in-app web view.
 * performClick reads the shop code and id from the menu metadata's commonMetadata, derives the
 * page URL from the code, and sets a fixed scid on that URL. It then asks the NavigatorFactory for
 * a WebViewNavigator to build the launch intent. The click tracking param from createTrackingParam
 * is passed along as the transition param, so the URL and the tracking come from the same metadata
 * read.
 */
package jp.co.valvilio.ichiba.feature.shop.popupmenu

import android.content.Context
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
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

class CompanyInfoPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : PopupMenuItem() {
    @DrawableRes
    override var prefixDrawableRes: Int? = null

    @DrawableRes
    override var suffixDrawableRes: Int? = null

    @StringRes
    override val stringRes: Int = unnamed.StringResourceIds4.shop_company_information
    override var isLoginRequired: Boolean = false
    override val isEnabled: Boolean = true

    /**
     * Public only for tests. The event is recorded as a Click while the target element names the
     * Open action's value plus CompanyInfo. The shop code goes under the shopurl key and the shop
     * id under shopid.
     */
    @VisibleForTesting
    fun createTrackingParam(shopCode: String?, shopId: Long?): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            aid = 2
            targetElement =
                "shoptop:actionmenu.${ActionType.Open.value}.CompanyInfo"
            contentPosition = 100
            putIfExists("shopurl", shopCode)
            putIfExists("shopid", shopId)
        }
    }

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // Both values are null when metadata or its commonMetadata is null, and they are passed on
        // without any check.
        val shopCode = metadata?.commonMetadata?.shopCode
        val shopId = metadata?.commonMetadata?.shopId
        // The URL comes in two steps: the shop code becomes the shop URL, and the info page URL is
        // derived from that.
        val shopUrl = ShopUtil.getShopUrlFromShopCode(shopCode)
        val shopInfoUrl = ShopUtil.getInfoUrl(shopUrl)
        // appendOrReplaceScid works on a Uri.Builder, so the info URL is parsed first and turned
        // back into a string only after the scid is set.
        val url = Uri.parse(shopInfoUrl).buildUpon()
        val shopInfoWithScid =
            url.appendOrReplaceScid(SCID_SHOP_TOP).build().toString()
        val navigator = navigatorFactory.get(
            WebViewNavigator::class.java
        )

        // If the factory has no WebViewNavigator or the navigator returns no intent, the click
        // ends without opening any screen.
        if (navigator != null) {
            val intent = navigator.createWebViewIntent(
                context,
                WebViewNavigatorParam(
                    shopInfoWithScid,
                    transitionTrackingParam = createTrackingParam(shopCode, shopId)
                )
            )

            if (intent != null) {
                context.startActivity(intent)
            }
        }

        // The click is reported as handled even when nothing was started.
        return true
    }

    companion object {
        private const val SCID_SHOP_TOP = "wi_ich_androidapp_shop_top"
    }
}
