package jp.co.valvilio.ichiba.framework.api.repository.config

import jp.co.valvilio.ichiba.framework.api.local.webview.WebViewConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigResponse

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
     * Lives on the interface so it is reachable as ConfigRepository.TAG without any implementation
     * instance; changing the string changes it for every caller that uses the constant.
     */
    companion object {
        const val TAG = "ConfigRepository"
    }
}
