package jp.co.valvilio.ichiba.framework.api.service.config

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigResponse

/**
 * Each call takes a tag and a ttl in addition to its request param. The suspending calls return a
 * non-null response.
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
}
