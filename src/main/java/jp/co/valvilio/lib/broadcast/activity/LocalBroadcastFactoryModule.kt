/*
 * Dagger module that supplies DaggerLocalBroadcastFactory wherever a LocalBroadcastFactory is
 * injected.
 */
package jp.co.valvilio.lib.broadcast.activity

import dagger.Binds
import dagger.Module
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
@Module
interface LocalBroadcastFactoryModule {
    @Binds
    fun bindLocalBroadcastFactory(factory: DaggerLocalBroadcastFactory): LocalBroadcastFactory
}
