/*
 * Popup menu item that opens a shop's subscription management page in an in-app web view. On click
 * it reads the shop code, shop id and page name from the menu's common metadata and gets the
 * subscription URL from the shop code. It then starts the intent from the factory's web view
 * navigator with a click tracking parameter. The item is always enabled and does not require login
 * by default.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.popupmenu

import android.content.Context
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
import unnamed.StringResourceIds4

class SubscribePopupMenuItemImpl(private val navigatorFactory: NavigatorFactory) : PopupMenuItem() {

	override var prefixDrawableRes: Int? = null
	override val stringRes: Int = StringResourceIds4.shop_manage_subscription
	override var suffixDrawableRes: Int? = null
	override val isEnabled: Boolean = true
	override var isLoginRequired: Boolean = false

	override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
		val shopCode = metadata?.commonMetadata?.shopCode
		val shopId = metadata?.commonMetadata?.shopId
		val pageName = metadata?.commonMetadata?.pageName
		// The page is chosen by shop code. The shop id is used only in tracking.
		val url = ShopUtil.getSubscriptionUrl(shopCode)

		val navigator = navigatorFactory.get(WebViewNavigator::class.java)
		// If no navigator or no intent is returned, nothing is launched and no error is raised.
		navigator?.createWebViewIntent(
			context,
			WebViewNavigatorParam(
				url,
				transitionTrackingParam = buildTrackingParam(pageName, shopCode, shopId)
			)
		)?.let(context::startActivity)
		// The click is reported as handled in every case.
		return true
	}

	@VisibleForTesting
	fun buildTrackingParam(pageName: String?, shopCode: String?, shopId: Long?): TrackingParam {
		return trackingParam {
			eventType = EventType.Click
			actionType = ActionType.Click
			aid = 2
			// Example: pageName "shop_top" gives "shop_top:actionmenu.<Open value>.Subscribe". A
			// null page name is written as "null".
			targetElement = "$pageName:actionmenu.${ActionType.Open.value}.Subscribe"
			contentPosition = 100
			// The shop code is stored under the key shopurl.
			putIfExists("shopurl", shopCode)
			putIfExists("shopid", shopId)
		}
	}
}
