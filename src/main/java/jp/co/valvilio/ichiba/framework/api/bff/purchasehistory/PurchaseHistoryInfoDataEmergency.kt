/*
 * Exposes an emergency block's raw alertType as a typed PurchaseHistoryInfoDataEmergencyType,
 * which is null when the value is missing or unrecognized.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryInfoDataEmergency

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

val PurchaseHistoryInfoDataEmergency.type: PurchaseHistoryInfoDataEmergencyType?
    @IgnoreTestReportGenerated
    get() =
        PurchaseHistoryInfoDataEmergencyType.parse(alertType)
