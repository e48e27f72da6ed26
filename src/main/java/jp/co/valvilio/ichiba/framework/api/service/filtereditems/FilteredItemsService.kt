/*
 * Declares a full fetch and a preview of filtered items, both suspending, taking the same request
 * param and returning a FilteredItemsResponse.
 */
package jp.co.valvilio.ichiba.framework.api.service.filtereditems

import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilteredItemsRequestParam
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilteredItemsResponse

interface FilteredItemsService {

    suspend fun getFilteredItems(param: FilteredItemsRequestParam): FilteredItemsResponse
    suspend fun getFilteredItemsPreview(param: FilteredItemsRequestParam): FilteredItemsResponse
}
