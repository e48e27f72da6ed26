/*
 * Keeps the add-to-cart flag in one field, false until resetAddToCart sets it.
 */
package jp.co.valvilio.ichiba.framework.item

class ItemCartHelperImpl : ItemCartHelper {

    private var isAddToCartFlagReset = false

    override fun isAddToCart() = isAddToCartFlagReset

    override fun resetAddToCart(reset: Boolean) {
        isAddToCartFlagReset = reset
    }
}
