/*
 * Defines the listener that ConnectivityLocalBroadcast notifies with the live or resent
 * connectivity state.
 */
package jp.co.valvilio.ichiba.framework.broadcast.listener

import jp.co.valvilio.lib.broadcast.activity.LocalBroadcastListener

interface ConnectivityLocalBroadcastListener : LocalBroadcastListener {
    fun onConnectivityChanged(isConnected: Boolean)
}
