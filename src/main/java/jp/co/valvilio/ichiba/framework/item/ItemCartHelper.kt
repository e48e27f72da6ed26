package jp.co.valvilio.ichiba.framework.item

/**
 * A basic interface that is used to flag if an item was added to cart.
 */
interface ItemCartHelper {
    fun isAddToCart(): Boolean
    /**
     * Sets the flag to the given value; passing false clears it.
     */
    fun resetAddToCart(reset: Boolean)
}
