/*
 * Fetches maintenance info from the BFF API. The param is wrapped in a MaintenanceInfoRequest, the
 * call is executed with logging inside inIO, and its body is returned as a non-null response.
 */
package jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoRequest
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class MaintenanceInfoServiceNetwork(private val bffApi: BffApi): MaintenanceInfoService {

    /**
     * tag and ttl are unused here; the signature matches MaintenanceInfoService while narrowing
     * its nullable result to non-null.
     */
    override suspend fun getMaintenanceInfo(tag: String,
                                            ttl: Long,
                                            param: MaintenanceInfoParam): MaintenanceInfoResponse = inIO {
        bffApi.getMaintenanceInfo(MaintenanceInfoRequest(param).createRequest()).executeWithLog().run {
            // No null is returned; a missing body is left to bodyElseException.
            bodyElseException()
        }
    }
}
