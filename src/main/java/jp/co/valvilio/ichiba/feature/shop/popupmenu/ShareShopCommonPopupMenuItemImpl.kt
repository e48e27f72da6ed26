/*
 * Popup menu entry that shares a shop through a share intent, built on ShareShopPopupMenuItem and
 * shown with a fixed share icon as its prefix. performClick takes the shop name and URL from the
 * menu's shareShopMetadata, wraps them in a ShopInfo, and lets ShareUtil build the intent.
 */
package jp.co.valvilio.ichiba.feature.shop.popupmenu

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class ShareShopCommonPopupMenuItemImpl : ShareShopPopupMenuItem() {

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val shopUrl = metadata?.shareShopMetadata?.shopUrl
        val shopName = metadata?.shareShopMetadata?.shopName
        // Either field is null when metadata or its shareShopMetadata is null, yet ShopInfo is
        // still built with them.
        val mShopInfo = ShopInfo(ShopInfoData(shopName = shopName, shopUrl = shopUrl))
        val shareShopIntent = ShareUtil.createShareShopIntent(context, mShopInfo)
        // No activity is started when ShareUtil returns no intent.
        if (shareShopIntent != null) {
            context.startActivity(shareShopIntent)
        }

        // The result is true even when nothing was shared.
        return true
    }

    /**
     * The icon is fixed, so this overrides the prefix with a non-null val rather than a nullable
     * var.
     */
    @DrawableRes
    override val prefixDrawableRes: Int = jp.co.valvilio.android.R.drawable.ic_menu_item_share_shop

    @DrawableRes
    override var suffixDrawableRes: Int? = null

    @StringRes
    override val stringRes: Int = unnamed.StringResourceIds4.menu_item_share_shop
    override val isEnabled: Boolean = true
    override var isLoginRequired: Boolean = false
}
