/*
 * Contract for getting the mini app config for a param, with a tag and ttl passed alongside. It
 * has a cache-backed and a network-backed implementation, and the result may be null.
 */
package jp.co.valvilio.ichiba.framework.api.service.sokuhai

import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigResponse

interface SokuhaiMiniAppService {
    suspend fun getSokuhaiMiniAppConfig(tag: String?, ttl: Long, param: SokuhaiMiniAppConfigParam): SokuhaiMiniAppConfigResponse?
}
