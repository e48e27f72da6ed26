/*
 * Popup menu entry on the plain PopupMenuItem base that shares a shop without any icon.
 * performClick reads the shop name and URL from shareShopMetadata, wraps them in a ShopInfo, and
 * starts the share intent that ShareUtil returns for it.
 */
package jp.co.valvilio.ichiba.feature.shop.popupmenu

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class ShareShopPopupMenuItemImpl : PopupMenuItem() {

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val shopUrl = metadata?.shareShopMetadata?.shopUrl
        val shopName = metadata?.shareShopMetadata?.shopName
        // The name and URL may each be null if metadata or shareShopMetadata is missing, and
        // ShopInfo receives them unchanged.
        val mShopInfo = ShopInfo(ShopInfoData(shopName = shopName, shopUrl = shopUrl))
        val shareShopIntent = ShareUtil.createShareShopIntent(context, mShopInfo)
        // A null intent from ShareUtil skips the launch.
        if (shareShopIntent != null) {
            context.startActivity(shareShopIntent)
        }

        // The click counts as handled on every path.
        return true
    }

    /**
     * Both icon slots start out null.
     */
    @DrawableRes
    override var prefixDrawableRes: Int? = null

    @DrawableRes
    override var suffixDrawableRes: Int? = null

    @StringRes
    override val stringRes: Int = unnamed.StringResourceIds4.shop_share_shop
    override val isEnabled: Boolean = true
    override var isLoginRequired: Boolean = false
}
