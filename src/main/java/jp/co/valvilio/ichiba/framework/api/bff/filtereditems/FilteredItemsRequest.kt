/*
 * Turns a FilteredItemsRequestParam into a BFFRequest. shopId goes into the common params, and the
 * location, sort, filter and search-condition values go into the parameters for the ItemListInfo
 * feature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.filtereditems

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

class FilteredItemsRequest(private val param: FilteredItemsRequestParam) {
    /**
     * Builds a new request on each call from the param held by this instance; isPreview and jwt
     * are not read here.
     */
    fun createRequest(): BFFRequest {
        return BFFRequest {
            common {
                params {
                    hashMapOf<String, Any>().apply {
                        putIfExists("shopId", param.shopId)
                    }
                }
            }
        }.forFeature(FilteredItemsFeatures.ItemListInfo, hashMapOf<String, Any>().apply {
            putIfExists("userPostalCode", param.userPostalCode)
            putIfExists("userPrefecture", param.userPrefecture)
            putIfExists("sortBy", param.sortBy)
            putIfExists("filter", param.filter)
            // searchConditions goes into the map as the list object itself, not as a string.
            putIfExists("searchConditions", param.searchConditions)
        })
    }
}
