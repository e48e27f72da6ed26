/*
 * Hilt module in the singleton component that binds AbTestHelperImpl as the one shared
 * AbTestHelper instance.
 */
package jp.co.valvilio.ichiba.framework.abtest

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AbTestModule {

    @Singleton
    @Binds
    abstract fun bindAbTestHelper(
        abTestHelper: AbTestHelperImpl,
    ): AbTestHelper
}
