/*
 * Declares the shop state that implementers keep: app config, string fields for status, token,
 * segment and layout, read-only mode flags, and an int-based status setter.
 */
package jp.co.valvilio.ichiba.framework.shop

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse

interface ShopHelper {
    var appConfig: AppInfoConfigResponse?

    var status: String

    var jwt: String

    var segment: String

    var layoutId: String

    val isShopClosed: Boolean
    val isShopPreOpen: Boolean
    val isShopInMaintenanceMode: Boolean
    val isPreview: Boolean
    val isSkuDisclaimerEnabled: Boolean

    fun setShopStatus(status: Int)
}
