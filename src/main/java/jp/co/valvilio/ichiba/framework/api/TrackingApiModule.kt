package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.tracking.TrackingServiceNetwork
import jp.co.valvilio.ichiba.framework.api.service.tracking.common.TrackingParamInjectorFactory

/**
 * Tracking has a network source only; nothing is cached.
 */
object TrackingApiModule {

    fun provideTrackingRepository(networkService: TrackingServiceNetwork): TrackingRepository =
        TrackingRepositoryImpl(networkService)

    fun provideTrackingServiceNetwork(
        appContext: Context,
        trackingParamInjectorFactory: TrackingParamInjectorFactory
    ): TrackingServiceNetwork = TrackingServiceNetwork(appContext, trackingParamInjectorFactory)
}
