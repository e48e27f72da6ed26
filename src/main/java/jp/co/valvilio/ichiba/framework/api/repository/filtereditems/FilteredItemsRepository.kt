/*
 * Declares two suspending calls that each turn a FilteredItemsRequestParam into a
 * FilteredItemsResponse: one for the filtered item list and one for its preview.
 */
package jp.co.valvilio.ichiba.framework.api.repository.filtereditems

import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilteredItemsRequestParam
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilteredItemsResponse

interface FilteredItemsRepository {
    suspend fun getFilteredItems(param: FilteredItemsRequestParam): FilteredItemsResponse

    suspend fun getFilteredItemsPreview(param: FilteredItemsRequestParam): FilteredItemsResponse
}
