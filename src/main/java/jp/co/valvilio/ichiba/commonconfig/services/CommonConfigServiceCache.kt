/*
 * Reads common config from the app cache and, when a default RPP A/B variant is set, overlays an
 * A/B test config on the result. The CoreCacheService base builds the cache keys, with the param
 * part overridden so every request maps to the current environment endpoint. Failures while
 * reading the cache become null rather than propagating.
 */
package jp.co.valvilio.ichiba.commonconfig.services

import jp.co.valvilio.ichiba.api.commonconfig.request.CommonConfigParam
import jp.co.valvilio.ichiba.api.commonconfig.response.CommonConfig
import jp.co.valvilio.ichiba.api.commonconfig.response.abtests.ABTestConfig
import jp.co.valvilio.ichiba.api.commonconfig.response.abtests.rppdisplay.RppDisplayConfig
import jp.co.valvilio.ichiba.common.abtest.ABTestPreferences
import jp.co.valvilio.ichiba.common.abtest.RppVariantType
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.sdtd.user.LoginService

class CommonConfigServiceCache(
    loginService: LoginService,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager,
    private val appConfigPrefs: AppConfigPreferences,
    private val abTestPrefs: ABTestPreferences
) : CoreCacheService(loginService, cachePreferences, cacheManager), CommonConfigService {

    override fun buildParamKey(param: Any): String {
        // The key ignores the given param and uses the endpoint from the stored preferences
        val tempParam = CommonConfigParam(
            appConfigPrefs.environment.commonConfigEndpoint
        )

        // Two different params therefore share one key as long as the stored endpoint is
        // unchanged.
        return super.buildParamKey(tempParam)
    }

    override fun fetchConfig(tag: String, requestParam: CommonConfigParam): CommonConfig? {
        val cacheKey = buildCacheKey(tag, requestParam)

        val cachedValue = kotlin.runCatching {
            cacheManager.getCachedValue<CommonConfig>(
                cacheKey,
                Int.MAX_VALUE.toLong(),
                CommonConfig::class.java
            )
        }.getOrNull()

        // For any variant but Off the result is never null. A cached config is copied with this
        // A/B config, and with no cached value a new config holding only the A/B config is built.
        if (abTestPrefs.getDefaultVariantType() != RppVariantType.Off) {
            val abTestConfig = ABTestConfig(
                RppDisplayConfig(
                    true,
                    abTestPrefs.getDefaultVariantType().value
                )
            )
            return cachedValue?.copy(abTestConfig) ?: CommonConfig(abTestConfig)
        }

        return cachedValue
    }
}
