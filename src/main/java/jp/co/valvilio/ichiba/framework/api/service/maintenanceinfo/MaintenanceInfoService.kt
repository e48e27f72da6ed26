/*
 * Declares the contract for fetching maintenance info by tag, ttl and param. A cache-backed class
 * and a network-backed class implement it, and the result may be null.
 */
package jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo

import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoResponse

interface MaintenanceInfoService {
    suspend fun getMaintenanceInfo(tag: String,
                                   ttl: Long,
                                   param: MaintenanceInfoParam): MaintenanceInfoResponse?
}
