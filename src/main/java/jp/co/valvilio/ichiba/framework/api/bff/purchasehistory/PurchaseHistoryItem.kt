package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV5InfoDataMyOrderDetailsItems

/**
 * One bought item of an order: the generated model, which the extensions beside it read.
 */
typealias PurchaseHistoryItem = PurchaseHistoryV5InfoDataMyOrderDetailsItems
