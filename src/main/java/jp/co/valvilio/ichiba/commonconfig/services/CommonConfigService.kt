/*
 * Shared lookup contract for config sources; a null return means no config was obtained.
 */
package jp.co.valvilio.ichiba.commonconfig.services

import jp.co.valvilio.ichiba.api.commonconfig.request.CommonConfigParam
import jp.co.valvilio.ichiba.api.commonconfig.response.CommonConfig

interface CommonConfigService {

    fun fetchConfig(tag: String, requestParam: CommonConfigParam): CommonConfig?
}
