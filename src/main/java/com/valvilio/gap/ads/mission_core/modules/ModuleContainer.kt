package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.modules.coroutine.TokenRenewer
import com.valvilio.gap.ads.mission_core.modules.coroutine.TokenUseCase
import com.valvilio.gap.ads.mission_core.settings.PreferenceHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The modules the SDK's use cases run with.
 */
class ModuleContainer(private val scopeProvider: CoroutineScopeProvider) {

    val tokenRenewer: TokenRenewer by lazy { TokenRenewer(TokenUseCase(PreferenceHolder.preferenceHelper)) }

    private val repository: MissionRepository by lazy { MissionRepository() }

    val coroutineScope: CoroutineScope
        get() = scopeProvider.coroutineScope()

    fun scope(): CoroutineScope = coroutineScope

    fun missionRepository(): MissionRepository = repository
}
