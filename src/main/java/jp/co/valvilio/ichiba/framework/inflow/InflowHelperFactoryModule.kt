/*
 * Dagger binding that exposes DaggerInflowHelperFactory as the InflowHelperFactory interface.
 */
package jp.co.valvilio.ichiba.framework.inflow

import dagger.Binds
import dagger.Module

@Module
internal interface InflowHelperFactoryModule {

    @Binds
    fun bindInflowHelperFactory(factory: DaggerInflowHelperFactory): InflowHelperFactory
}
