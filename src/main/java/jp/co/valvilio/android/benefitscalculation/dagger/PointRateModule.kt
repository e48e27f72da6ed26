/*
 * Dagger module that builds one PointRateServiceNetwork on BffApi per activity scope and exposes
 * that same instance as PointRateService.
 */
package jp.co.valvilio.android.benefitscalculation.dagger

import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.benefitscalculation.service.PointRateService
import jp.co.valvilio.android.benefitscalculation.service.PointRateServiceNetwork
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi

@Module
class PointRateModule {

    @Provides
    @ActivityScope
    fun providePointRateServiceNetwork(bffApi: BffApi): PointRateServiceNetwork {
        return PointRateServiceNetwork(bffApi)
    }

    @Provides
    @ActivityScope
    fun providePointRateService(impl: PointRateServiceNetwork): PointRateService {
        return impl
    }
}
