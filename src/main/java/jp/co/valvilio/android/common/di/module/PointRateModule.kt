/*
 * Binds PointRateService to the injected PointRateServiceNetwork, so anything that asks for the
 * interface gets that instance, one per activity-scoped component.
 */
package jp.co.valvilio.android.common.di.module

import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.benefitscalculation.service.PointRateService
import jp.co.valvilio.android.benefitscalculation.service.PointRateServiceNetwork
import jp.co.valvilio.android.common.di.scope.ActivityScope

/**
 * Dagger module that provides the point rate service
 */
@Module
class PointRateModule {

    @Provides
    @ActivityScope
    fun providePointRateService(
        network: PointRateServiceNetwork
    ): PointRateService = network

    enum class PointRateMockType {
        NONE, ENABLED
    }
}
