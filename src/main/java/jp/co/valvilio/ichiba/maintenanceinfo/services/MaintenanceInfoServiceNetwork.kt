/*
 * Fetches maintenance information from the BFF API, sending the request that
 * MaintenanceInfoRequest builds from the param.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoRequest
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoResponse

class MaintenanceInfoServiceNetwork(val bffApi: BffApi) : MaintenanceInfoService {

    /**
     * tag and ttl are ignored here; the network call depends only on param.
     */
    override fun getMaintenanceInfo(tag: String,ttl: Long, param :MaintenanceInfoParam): Single<MaintenanceInfoResponse> {
        val maintenanceInfoRequest = MaintenanceInfoRequest(param)
        return bffApi.getMaintenanceInfo(maintenanceInfoRequest.createRequest())
    }
}
