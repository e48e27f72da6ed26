/*
 * Names the maintenanceInfo feature for BaseFeature requests; its string matches the key Body
 * reads.
 */
package jp.co.valvilio.ichiba.bff.maintenanceinfo

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class MaintenanceInfoFeature(featureName: String) : BaseFeature(featureName) {
    object MaintenanceInfo : MaintenanceInfoFeature("maintenanceInfo")
}
