package jp.co.valvilio.ichiba.bff.purchasehistory

import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryInfoDataEmergency

/**
 * Convert API enum value into natural Kotlin enum instance
 */
fun PurchaseHistoryInfoDataEmergency.getType() = PurchaseHistoryInfoDataEmergencyType.parse(alertType)
