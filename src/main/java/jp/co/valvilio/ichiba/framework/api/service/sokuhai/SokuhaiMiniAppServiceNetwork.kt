/*
 * Fetches the mini app config from WebApi. The param is wrapped in a SokuhaiMiniAppConfigRequest,
 * whose url is requested; the call is executed with logging, and the body is returned.
 */
package jp.co.valvilio.ichiba.framework.api.service.sokuhai

import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigRequest
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class SokuhaiMiniAppServiceNetwork(
    private val webApi: WebApi,
): SokuhaiMiniAppService {

    override suspend fun getSokuhaiMiniAppConfig(
        tag: String?,
        ttl: Long,
        param: SokuhaiMiniAppConfigParam
    ): SokuhaiMiniAppConfigResponse = inIO {
        // The declared non-null return type narrows the interface's nullable one, so the value
        // bodyElseException yields here is never null.
        webApi.getSokuhaiMiniAppConfig(SokuhaiMiniAppConfigRequest(param).url)
            .executeWithLog()
            .bodyElseException()
    }
}
