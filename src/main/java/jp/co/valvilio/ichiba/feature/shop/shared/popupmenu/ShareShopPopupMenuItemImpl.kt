/*
 * Share-shop popup menu item with no icons, shown with its own label text. On click it reads the
 * shop URL and name from the menu's share metadata, wraps them in ShopInfo and ShopInfoData, and
 * starts the share intent ShareUtil returns. It sends no tracking parameter.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.popupmenu

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import unnamed.StringResourceIds4

class ShareShopPopupMenuItemImpl: PopupMenuItem() {

	override var prefixDrawableRes: Int? = null
	override val stringRes: Int = StringResourceIds4.shop_share_shop
	override var suffixDrawableRes: Int? = null
	override val isEnabled: Boolean = true
	override var isLoginRequired: Boolean = false

	override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
		// Both values may be null when the share metadata is missing.
		val shopUrl = metadata?.shareShopMetadata?.shopUrl
		val shopName = metadata?.shareShopMetadata?.shopName

		// A null intent skips startActivity. True is still returned, so the click counts as
		// handled.
		ShareUtil.createShareShopIntent(
			context,
			ShopInfo(ShopInfoData(shopUrl = shopUrl, shopName = shopName))
		)?.let(context::startActivity)
		return true
	}
}
