package unnamed

import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.modules.global.GlobalAdModule
import com.valvilio.gap.ads.mission_core.modules.global.GlobalPointModule

/**
 * The reward SDK's global APIs: points (suspend and callback forms are one module) and mission ads.
 */
class RewardApiService(private val scopeProvider: CoroutineScopeProvider) {

    private val points: GlobalPointModule by lazy { GlobalPointModule(scopeProvider) }
    private val ads: GlobalAdModule by lazy { GlobalAdModule(scopeProvider) }

    fun create(): GlobalPointModule = points

    fun pointsApi(): GlobalPointModule = points

    fun pointsCallbackApi(): GlobalPointModule = points

    fun adsApi(): GlobalAdModule = ads

    fun adsCallbackApi(): GlobalAdModule = ads
}
