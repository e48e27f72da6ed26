/*
 * Declares one suspending fetch of an A/B test config response by tag, ttl and param, which may
 * return null.
 */
package jp.co.valvilio.ichiba.framework.api.service.abtest

import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigResponse

interface AbTestConfigService {

    suspend fun getABTestConfig(tag: String, ttl: Long, param: ABTestConfigParam): ABTestConfigResponse?
}
