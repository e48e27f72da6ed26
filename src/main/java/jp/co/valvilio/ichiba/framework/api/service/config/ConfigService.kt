/*
 * Declares suspending reads for four kinds of configuration, each addressed by a tag, a ttl and a
 * typed parameter. Every read may return null instead of a response. The interface fixes only
 * these shapes: how tag and ttl are used is left to implementations, such as the cache-backed one.
 * Callers must therefore treat null as a normal outcome and not as an error.
 */
package jp.co.valvilio.ichiba.framework.api.service.config

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigResponse

/**
 * No method takes a nullable parameter, so callers always pass a tag, a ttl and a parameter object
 * even when they only want the default.
 */
public interface ConfigService {

    /**
     * get AppInfo config
     */
    public suspend fun getAppInfoConfig(
        tag: String,
        ttl: Long,
        param: AppInfoConfigParam,
    ): AppInfoConfigResponse?

    /**
     * get AppUpdate config
     */
    public suspend fun getAppUpdateConfig(
        tag: String,
        ttl: Long,
        param: AppUpdateConfigParam,
    ): AppUpdateConfigResponse?

    /**
     * get the Rakuma campaign config
     */
    public suspend fun getRakumaCampaignConfig(
        tag: String,
        ttl: Long,
        param: RakumaCampaignConfigParam,
    ): RakumaCampaignConfigResponse?

    /**
     * get the Rakuma redisplay config
     */
    public suspend fun getRakumaRedisplayConfig(
        tag: String,
        ttl: Long,
        param: RakumaRedisplayConfigParam,
    ): RakumaRedisplayConfigResponse?
}
