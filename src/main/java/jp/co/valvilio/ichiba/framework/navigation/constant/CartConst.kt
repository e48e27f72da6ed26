/*
 * Holds a cart page address, plus a badge variant built by appending a scid query to it.
 */
package jp.co.valvilio.ichiba.framework.navigation.constant

object CartConst {
    const val CART_URL = "https://cart.shop.example/rms/mall/bss/cartall/"
    const val CART_BADGE_URL =
        "$CART_URL?scid=wi_ich_androidapp_icon_cart_upperright"
}
