/*
 * Forwards a shop bookmark failure's nullable throwable to the fragment's onShopBookmarkError.
 */
package jp.co.valvilio.ichiba.item.iteminfo

class ShopBookmarkErrorHandler(private val fragment: ItemInfoFragment) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        fragment.onShopBookmarkError(throwable)
    }
}
