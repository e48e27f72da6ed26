/*
 * Implements ConfigService by fetching four config documents from WebApi, one method per document.
 * Every method takes the same path inside inIO. It wraps its param in the matching Request type
 * and passes that request's url to the WebApi endpoint. The call then runs through executeWithLog,
 * and the method returns whatever bodyElseException yields. The class holds no state except
 * webApi, so the methods can be called in any order.
 */
package jp.co.valvilio.ichiba.framework.api.service.config

import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigRequest
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigRequest
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigRequest
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigRequest
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

/**
 * webApi is the only dependency, and each override reaches it through a URL built by a Request
 * wrapper rather than by passing param fields directly.
 */
class ConfigServiceNetwork(private val webApi: WebApi) : ConfigService {

    /**
     * param is passed unchanged to AppInfoConfigRequest, which builds the URL.
     */
    override suspend fun getAppInfoConfig(
        tag: String,
        ttl: Long,
        param: AppInfoConfigParam
    ): AppInfoConfigResponse {
        // Nothing here catches exceptions, so a failure raised by executeWithLog or
        // bodyElseException reaches the caller of this suspend function.
        return inIO {
            webApi
                .getAppInfoConfig(AppInfoConfigRequest(param).url)
                .executeWithLog()
                .bodyElseException()
        }
    }

    /**
     * This takes the same path as getAppInfoConfig, except that AppUpdateConfigRequest builds the
     * URL for the app-update endpoint.
     */
    override suspend fun getAppUpdateConfig(
        tag: String,
        ttl: Long,
        param: AppUpdateConfigParam
    ): AppUpdateConfigResponse {
        return inIO {
            webApi
                .getAppUpdateConfig(AppUpdateConfigRequest(param).url)
                .executeWithLog()
                .bodyElseException()
        }
    }

    /**
     * This takes the same path as getAppInfoConfig, except that RakumaCampaignConfigRequest builds
     * the URL for the campaign endpoint.
     */
    override suspend fun getRakumaCampaignConfig(
        tag: String,
        ttl: Long,
        param: RakumaCampaignConfigParam
    ): RakumaCampaignConfigResponse {
        return inIO {
            webApi
                .getRakumaCampaignConfig(RakumaCampaignConfigRequest(param).url)
                .executeWithLog()
                .bodyElseException()
        }
    }

    /**
     * This takes the same path as getAppInfoConfig, except that RakumaRedisplayConfigRequest
     * builds the URL for the redisplay endpoint.
     */
    override suspend fun getRakumaRedisplayConfig(
        tag: String,
        ttl: Long,
        param: RakumaRedisplayConfigParam
    ): RakumaRedisplayConfigResponse {
        return inIO {
            webApi
                .getRakumaRedisplayConfig(RakumaRedisplayConfigRequest(param).url)
                .executeWithLog()
                .bodyElseException()
        }
    }
}
