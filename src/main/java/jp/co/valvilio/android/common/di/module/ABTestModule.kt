/*
 * Dagger module that builds an ABTestManager from the injected RatTracker through a static
 * companion provider, with no scope, so each injection gets a new manager.
 */
package jp.co.valvilio.android.common.di.module

import dagger.Module
import dagger.Provides
import jp.co.valvilio.ichiba.common.abtest.ABTestManager
import jp.co.valvilio.ichiba.common.rat.model.RatTracker

@Module
abstract class ABTestModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun createABTestManager(ratTracker: RatTracker) = ABTestManager(ratTracker)
    }
}
