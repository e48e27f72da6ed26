/*
 * Fetches A/B test config from the web API on every call, with no caching. Tag and ttl are
 * ignored, and the return type is non-null, which narrows the interface's nullable result.
 */
package jp.co.valvilio.ichiba.framework.api.service.abtest

import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigRequest
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class AbTestConfigServiceNetwork(
    private val webApi: WebApi
) : AbTestConfigService {

    override suspend fun getABTestConfig(
        tag: String,
        ttl: Long,
        param: ABTestConfigParam
    ): ABTestConfigResponse = inIO {
        // Only the url built from param reaches webApi.
        webApi.getABTestConfig(ABTestConfigRequest(param).url).executeWithLog().bodyElseException()
    }
}
