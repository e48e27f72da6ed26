/*
 * Defines the feature named maintenanceInfo, the same key under which Body reads its response.
 */
package jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class MaintenanceInfoFeature(featureName: String) : BaseFeature(featureName) {

    object MaintenanceInfo : MaintenanceInfoFeature("maintenanceInfo")
}
