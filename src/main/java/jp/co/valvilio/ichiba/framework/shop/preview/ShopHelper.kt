/*
 * Describes shop state: read-only flags for preview, maintenance, closed, pre-open and SKU
 * disclaimer, plus mutable layout, status, JWT, segment and app config values.
 */
package jp.co.valvilio.ichiba.framework.shop.preview

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse

interface ShopHelper {
    val isPreview: Boolean
    val isShopInMaintenanceMode: Boolean
    val isShopClosed: Boolean
    val isShopPreOpen: Boolean
    val isSkuDisclaimerEnabled: Boolean

    var layoutId: String?

    var status: String?

    var jwt: String?

    var segment: String?

    var appConfig: AppInfoConfigResponse?

    fun setShopStatus(status: Int)
}
