/*
 * Defines the listener that receives the new cart badge count from a local broadcast.
 */
package jp.co.valvilio.ichiba.framework.broadcast.listener

import jp.co.valvilio.lib.broadcast.activity.LocalBroadcastListener

interface CartBadgeLocalBroadcastListener : LocalBroadcastListener {
    fun onCartBadgeCountChanged(badgeCount: Int)
}
