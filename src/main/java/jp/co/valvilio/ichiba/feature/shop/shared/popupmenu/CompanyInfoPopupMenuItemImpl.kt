/*
 * Popup menu item that opens a shop's company information page in an in-app web view. On click it
 * reads the shop code, shop id and page name from the menu's common metadata, derives the info
 * page URL from the shop code and sets a fixed scid on it. It then asks the navigator factory for
 * a web view navigator and starts the intent that navigator builds, passing a click tracking
 * parameter. The item is always enabled and does not require login by default.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.popupmenu

import android.content.Context
import android.net.Uri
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
import unnamed.StringResourceIds4

class CompanyInfoPopupMenuItemImpl(private val navigatorFactory: NavigatorFactory):
	PopupMenuItem() {

	override var prefixDrawableRes: Int? = null
	override val stringRes: Int = StringResourceIds4.shop_company_information
	override var suffixDrawableRes: Int? = null
	override val isEnabled: Boolean = true
	override var isLoginRequired: Boolean = false

	override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
		// Any of these can be null when the metadata or its common part is missing. A null does
		// not stop the click: it is passed on to the URL helpers and the tracking builder.
		val shopCode = metadata?.commonMetadata?.shopCode
		val shopId = metadata?.commonMetadata?.shopId
		val pageName = metadata?.commonMetadata?.pageName

		// The shop code is first turned into a shop URL and then into its info page URL. The scid
		// query value is appended or replaced with a fixed id, so the page always carries this id.
		val url = Uri.parse(ShopUtil.getInfoUrl(ShopUtil.getShopUrlFromShopCode(shopCode)))
			.buildUpon()
			.appendOrReplaceScid("wi_ich_androidapp_shop_top")
			.build()
			.toString()
		// If the factory has no navigator or the navigator returns no intent, the safe calls skip
		// startActivity and no page opens.
		val navigator = navigatorFactory.get(WebViewNavigator::class.java)
		navigator?.createWebViewIntent(
			context,
			WebViewNavigatorParam(
				url = url,
				transitionTrackingParam = buildTrackingParam(pageName, shopCode, shopId),
			)
		)?.let(context::startActivity)
		// The click is reported as handled even when nothing was started.
		return true
	}

	@VisibleForTesting
	fun buildTrackingParam(pageName: String?, shopCode: String?, shopId: Long?): TrackingParam {
		return trackingParam {
			eventType = EventType.Click
			actionType = ActionType.Click
			aid = 2
			// Example: pageName "shop_top" gives "shop_top:actionmenu.<Open value>.CompanyInfo". A
			// null page name is written into the string as "null".
			targetElement = "$pageName:actionmenu.${ActionType.Open.value}.CompanyInfo"
			contentPosition = 100
			// The shop code is sent under the key shopurl, not a URL.
			putIfExists("shopurl", shopCode)
			putIfExists("shopid", shopId)
		}
	}

	companion object
}
