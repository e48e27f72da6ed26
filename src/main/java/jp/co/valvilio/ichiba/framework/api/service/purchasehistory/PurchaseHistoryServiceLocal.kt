/*
 * Declares a suspending source for the purchase history filter tabs.
 */
package jp.co.valvilio.ichiba.framework.api.service.purchasehistory

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse

interface PurchaseHistoryServiceLocal {
    suspend fun getTabs(): TabsResponse
}
