/*
 * Callback that receives the new cart badge count as an integer.
 */
package jp.co.valvilio.ichiba.common.broadcast.listener

interface CartBadgeListener {

    fun onCartBadgeCountChanged(cartBadgeCount: Int)
}
