/*
 * Shared contract of the network and cache sources, each returning maintenance information for a
 * tag, ttl and param as a Single.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoResponse

interface MaintenanceInfoService {

    fun getMaintenanceInfo(tag: String, ttl: Long, param:MaintenanceInfoParam): Single<MaintenanceInfoResponse>
}
