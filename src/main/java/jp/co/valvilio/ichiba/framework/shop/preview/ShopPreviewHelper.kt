/*
 * Declares mutable preview settings (jwt, layoutId, status) and read-only checks on preview and
 * shop state.
 */
package jp.co.valvilio.ichiba.framework.shop.preview

interface ShopPreviewHelper {
    var jwt: String
    var layoutId: String
    var status: String

    fun setShopStatus(status: Int)

    val isPreview: Boolean
    val isShopClosed: Boolean
    val isShopPreOpen: Boolean
    val isShopInMaintenanceMode: Boolean
}
