/*
 * Injectable holder whose CartBadgeManager supplies the observer's starting count.
 */
package jp.co.valvilio.ichiba.cart.badge

import javax.inject.Inject

import jp.co.valvilio.android.cartbadge.CartBadgeManager

@Deprecated("")
class CartBadgeListener @Inject constructor(val cartBadgeManager: CartBadgeManager)
