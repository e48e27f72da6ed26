package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.modules.coroutine.EventTrackCoroutineModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The event tracking modules.
 */
class CoreModules(private val scopeProvider: CoroutineScopeProvider) {

    val eventTrackCoroutineModule: EventTrackCoroutineModule by lazy { EventTrackCoroutineModule() }

    companion object {
        private val trackingScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /**
         * The scope events are sent in; it outlives any activity.
         */
        @JvmStatic
        fun eventTrackingDependency(): CoroutineScope = trackingScope
    }
}
