package com.valvilio.gap.ads.mission_core.di

import android.content.Context
import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.helpers.preference.PreferenceHelper
import com.valvilio.gap.ads.mission_core.modules.CoreModules
import com.valvilio.gap.ads.mission_core.modules.ModuleContainer
import com.valvilio.gap.ads.mission_core.resource.RewardStringResource
import com.valvilio.gap.ads.mission_core.settings.PreferenceHolder
import com.valvilio.gap.ads.mission_core.settings.RakutenRewardSDKInternalSettings
import com.valvilio.gap.ads.mission_remote.RewardRemote
import unnamed.RewardApiService

/**
 * The SDK's service locator: one instance per type, made on first request. Starting it sets up
 * the SDK's preferences, its remote resource stores and its string resources.
 */
class AppContainer(val context: Context) {

    private val instances = HashMap<Class<*>, Any>()

    private val factories: Map<Class<*>, () -> Any> = mapOf(
        CoroutineScopeProvider::class.java to { CoroutineScopeProvider() },
        ModuleContainer::class.java to { ModuleContainer(get(CoroutineScopeProvider::class.java)) },
        CoreModules::class.java to { CoreModules(get(CoroutineScopeProvider::class.java)) },
        RewardApiService::class.java to { RewardApiService(get(CoroutineScopeProvider::class.java)) },
    )

    init {
        val preferences = PreferenceHelper(context)
        PreferenceHolder.preferenceHelper = preferences
        RakutenRewardSDKInternalSettings.setPreferenceHelper(preferences)
        RewardRemote.init(context)
        RewardStringResource.init()
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    operator fun <T> get(klass: Class<T>): T = instances.getOrPut(klass) {
        val factory = factories[klass] ?: throw IllegalArgumentException("No ${klass.name} in the container")
        factory()
    } as T

    fun <T> getModule(klass: Class<T>): T = get(klass)

    fun <T> resolve(klass: Class<T>): T = get(klass)
}
