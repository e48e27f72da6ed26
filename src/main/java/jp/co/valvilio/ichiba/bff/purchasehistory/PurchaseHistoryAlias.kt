/*
 * Gives short names to the generated purchase-history order and item models that
 * PurchaseHistoryHelper takes as input.
 */
package jp.co.valvilio.ichiba.bff.purchasehistory

import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsItems
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsOrders

typealias PHOrder = PurchaseHistoryV3InfoDataMyOrderDetailsOrders
typealias PHItem = PurchaseHistoryV3InfoDataMyOrderDetailsItems
