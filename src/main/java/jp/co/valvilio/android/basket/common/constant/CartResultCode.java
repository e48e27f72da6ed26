package jp.co.valvilio.android.basket.common.constant;

/**
 * Result codes of the cart actions; the actions return {@code toString()} of a code and the cart
 * screens compare the returned string with {@code toString()} of the codes.
 */
public enum CartResultCode {
    /** The cart request went through. */
    SUCCESS,
    /** There is no cart (no cart key, or a cart without items). */
    NO_CART,
    /** The cart could not be read. */
    NO_CART_ERROR,
    /** The cart holds no item of the shop asked for. */
    NO_SHOP
}
