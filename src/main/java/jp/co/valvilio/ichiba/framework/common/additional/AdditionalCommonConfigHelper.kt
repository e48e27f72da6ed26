/*
 * Declares a suspending fetch of the additional common config that may return null; forceRefresh
 * defaults to false.
 */
package jp.co.valvilio.ichiba.framework.common.additional

import jp.co.valvilio.ichiba.framework.api.www.config.common.additional.AdditionalCommonConfigResponse

interface AdditionalCommonConfigHelper {
    suspend fun getAdditionalCommonConfig(forceRefresh:Boolean = false): AdditionalCommonConfigResponse?
}
