/*
 * Builds connectivity intents. The no-argument createIntent sets only the action, and the Boolean
 * overload adds EXTRA_CONNECTED, which the receiver needs before it acts.
 */
package jp.co.valvilio.ichiba.framework.broadcast.connectivity

import android.content.Intent

class ConnectivityLocalBroadcastSenderImpl : ConnectivityLocalBroadcastSender {
    override fun createIntent(isConnected: Boolean): Intent = createIntent().apply {
        putExtra(ConnectivityLocalBroadcastSender.EXTRA_CONNECTED, isConnected)
    }

    override fun createIntent() = Intent(ConnectivityLocalBroadcastSender.BROADCAST_ACTION)
}
