/*
 * Builds the BFF request for the category item list feature. It starts from the shop's base
 * request, marks CategoryItemInfo as included, and attaches sort, stock, category and paging
 * values as that feature's query parameters.
 */
package jp.co.valvilio.ichiba.bff.shop.requests

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.includeFeatures
import jp.co.valvilio.ichiba.bff.base.request.putIfExists
import jp.co.valvilio.ichiba.bff.shop.features.ShopTopFeatures
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemParam

data class CategoryItemRequest(
    val param: CategoryItemParam
) {
    fun createRequest(): BFFRequest {
        // The result of includeFeatures is assigned back because the request is passed along as a
        // returned value.
        var baseRequest = shopTopBaseRequest(param.shopId, param.shopUrl)
        baseRequest = includeFeatures(baseRequest, ShopTopFeatures.CategoryItemInfo)
        // These six keys are always present in the map, even when a value is null, unlike the keys
        // added through putIfExists below.
        val queryParams = hashMapOf<String, Any?>(
            "sort" to param.sortType.apiValue,
            "inStockOnly" to param.inStockOnly,
            "categorySetEnabledCheck" to param.categorySetEnabledCheck,
            "returnCategoryTreeResponse" to param.returnCategoryTreeResponse,
            "page" to param.page,
            "hits" to param.hits
        )

        queryParams.putIfExists("shopId", param.shopId)
        queryParams.putIfExists("shopUrl", param.shopUrl)
        queryParams.putIfExists("categoryId", param.categoryId)
        queryParams.putIfExists("userPostalCode", param.userPostalCode)
        queryParams.putIfExists("userPrefecture", param.userPrefecture)

        // The query map is attached to CategoryItemInfo, the same feature that was included above.
        return forFeature(baseRequest, ShopTopFeatures.CategoryItemInfo, queryParams)
    }
}
