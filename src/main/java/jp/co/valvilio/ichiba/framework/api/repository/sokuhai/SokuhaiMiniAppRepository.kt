/*
 * Declares how callers obtain the Sokuhai mini-app configuration, with a flag that asks for fresh
 * network data to replace any cached copy.
 */
package jp.co.valvilio.ichiba.framework.api.repository.sokuhai

import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigResponse

interface SokuhaiMiniAppRepository {
    suspend fun getSokuhaiMiniAppConfig(param: SokuhaiMiniAppConfigParam, forceRefresh: Boolean): SokuhaiMiniAppConfigResponse

    companion object {
        /**
         * The implementation passes this tag on both fetch and store.
         */
        const val TAG = "SokuhaiMiniAppRepository"
    }
}
