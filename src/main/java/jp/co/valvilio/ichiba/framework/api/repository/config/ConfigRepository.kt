package jp.co.valvilio.ichiba.framework.api.repository.config

import jp.co.valvilio.ichiba.framework.api.local.webview.WebViewConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigResponse

/**
 * Configuration repository.
 */
interface ConfigRepository {

    /**
     * Returns the local WebViewConfig.
     */
    suspend fun getWebViewConfig(): WebViewConfigResponse

    /**
     * Returns AppInfoConfig response.
     *
     * @param param param for the AppInfoConfig request
     * @param forceRefresh if the data must be refreshed
     * @return AppInfoConfig response
     */
    suspend fun getAppInfoConfig(
        param: AppInfoConfigParam,
        forceRefresh: Boolean
    ): AppInfoConfigResponse

    /**
     * Returns AppUpdateConfig response.
     *
     * @param param param for the AppUpdateConfig request
     * @param forceRefresh if the data must be refreshed
     * @return AppUpdateConfig response
     */
    suspend fun getAppUpdateConfig(
        param: AppUpdateConfigParam,
        forceRefresh: Boolean
    ): AppUpdateConfigResponse

    /**
     * Returns the Rakuma campaign config.
     */
    suspend fun getRakumaCampaignConfig(
        param: RakumaCampaignConfigParam,
        forceRefresh: Boolean
    ): RakumaCampaignConfigResponse

    /**
     * Returns the Rakuma redisplay config.
     */
    suspend fun getRakumaRedisplayConfig(
        param: RakumaRedisplayConfigParam,
        forceRefresh: Boolean
    ): RakumaRedisplayConfigResponse

    /**
     * Lives on the interface so it is reachable as ConfigRepository.TAG without any implementation
     * instance; changing the string changes it for every caller that uses the constant.
     */
    companion object {
        const val TAG = "ConfigRepository"
    }
}
