/*
 * Share-shop menu item built on ShareShopPopupMenuItem, with a fixed share icon. On click it takes
 * the shop URL and name from the menu's share metadata, wraps them in ShopInfo and ShopInfoData,
 * and starts the share intent that ShareUtil builds. It sends no tracking parameter.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.popupmenu

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import unnamed.StringResourceIds4
import jp.co.valvilio.android.R

class ShareShopCommonPopupMenuItemImpl : ShareShopPopupMenuItem() {

    /**
     * This item's prefix icon is a fixed drawable, unlike the other items, which leave it null.
     */
    override val prefixDrawableRes: Int = R.drawable.ic_menu_item_share_shop
    override val stringRes: Int = StringResourceIds4.menu_item_share_shop
    override var suffixDrawableRes: Int? = null
    override val isEnabled: Boolean = true
    override var isLoginRequired: Boolean = false

	override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
		// Both values come from the share metadata, not the common metadata, and may be null.
		val shopUrl = metadata?.shareShopMetadata?.shopUrl
		val shopName = metadata?.shareShopMetadata?.shopName

		// When no intent is returned, nothing starts, but the click still counts as handled.
		ShareUtil.createShareShopIntent(
			context,
			ShopInfo(ShopInfoData(shopUrl = shopUrl, shopName = shopName))
		)?.let(context::startActivity)
		return true
	}
}
