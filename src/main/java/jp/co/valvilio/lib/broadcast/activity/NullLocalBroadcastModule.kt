/*
 * Contributes NullLocalBroadcast to the class-keyed LocalBroadcast map, so that multibound map
 * always holds at least this one entry.
 */
package jp.co.valvilio.lib.broadcast.activity

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
@Module
abstract class NullLocalBroadcastModule {
    @Binds
    @IntoMap
    @LocalBroadcastKey(NullLocalBroadcast::class)
    abstract fun bindNullBroadcast(broadcast: NullLocalBroadcast): LocalBroadcast
}
