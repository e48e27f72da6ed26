/*
 * Declares a single call returning maintenance information as a Single for a tag and param, with a
 * forceRefresh flag.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoResponse

interface MaintenanceInfoRepository {

    fun getMaintenanceInfo(tag: String, param: MaintenanceInfoParam, forceRefresh: Boolean): Single<MaintenanceInfoResponse>
}
