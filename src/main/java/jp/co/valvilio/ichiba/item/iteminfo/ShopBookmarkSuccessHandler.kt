/*
 * Forwards the nullable Int from a shop bookmark call to onShopBookmarkSuccess.
 */
package jp.co.valvilio.ichiba.item.iteminfo

class ShopBookmarkSuccessHandler(private val fragment: ItemInfoFragment) : (Int?) -> Unit {
    override fun invoke(resource: Int?) {
        fragment.onShopBookmarkSuccess(resource)
    }
}
