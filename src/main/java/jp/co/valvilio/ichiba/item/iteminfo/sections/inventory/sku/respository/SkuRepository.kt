/*
 * Declares a source of SKU tab data as a Flow of TabsResponse.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.respository

import jp.co.valvilio.ichiba.tab.TabsResponse

import kotlinx.coroutines.flow.Flow

interface SkuRepository {
    fun getTabs(): Flow<TabsResponse>
}
