/*
 * Provides an abstract binding, annotated with LocalBroadcastKey, that exposes
 * ConnectivityLocalBroadcast as a LocalBroadcast keyed by its own class.
 */
package jp.co.valvilio.ichiba.framework.broadcast.connectivity

import jp.co.valvilio.lib.broadcast.activity.LocalBroadcast
import jp.co.valvilio.lib.broadcast.activity.LocalBroadcastKey
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
abstract class ConnectivityLocalBroadcastModule {
    @LocalBroadcastKey(ConnectivityLocalBroadcast::class)
    abstract fun bindConnectivityLocalBroadcast(broadcast: ConnectivityLocalBroadcast): LocalBroadcast
}
