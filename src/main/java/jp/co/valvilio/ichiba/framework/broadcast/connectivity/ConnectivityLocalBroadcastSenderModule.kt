/*
 * Exposes ConnectivityLocalBroadcastSenderImpl as a LocalBroadcastSender through an abstract
 * binding. The binding is keyed by the ConnectivityLocalBroadcastSender interface, not by the
 * implementation class.
 */
package jp.co.valvilio.ichiba.framework.broadcast.connectivity

import jp.co.valvilio.lib.broadcast.sender.BroadcastSenderKey
import jp.co.valvilio.lib.broadcast.sender.LocalBroadcastSender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
abstract class ConnectivityLocalBroadcastSenderModule {
    @BroadcastSenderKey(ConnectivityLocalBroadcastSender::class)
    abstract fun bindConnectivityLocalBroadcastSender(sender: ConnectivityLocalBroadcastSenderImpl): LocalBroadcastSender
}
