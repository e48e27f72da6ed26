package jp.co.valvilio.ichiba.framework.sokuhai

import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigResponse
import kotlinx.coroutines.flow.Flow

interface SokuhaiMiniAppConfigHelper {
    fun preloadConfig()
    /**
     * Null is a valid emission, so collectors must handle an absent config response.
     */
    val config: Flow<SokuhaiMiniAppConfigResponse?>

    /**
     * To check if the Sokuhai mini app is ready to open.
     *
     * @return true if we're ready to open the mini app. Please take the config response with getConfig
     */
    fun canOpenMiniAppBlocking(): Boolean
}
