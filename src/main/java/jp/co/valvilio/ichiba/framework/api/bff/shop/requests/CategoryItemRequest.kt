/*
 * Builds the backend request for a shop's category item listing from a CategoryItemParam.
 * createRequest starts from shopTopBaseRequest with the shop id and URL and includes the
 * CategoryItemInfo feature. It then passes that same feature to forFeature with the query map
 * built by itemRequestQueries.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.requests

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.includeFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.ShopFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemParam
import jp.co.valvilio.lib.extensions.putIfExists

internal data class CategoryItemRequest(
    val param: CategoryItemParam
) {

    fun createRequest(): BFFRequest {
        val baseRequest = shopTopBaseRequest(param.shopId, param.shopUrl)

        return baseRequest.includeFeatures(
            ShopFeatures.CategoryItemInfo
        ). forFeature(
            ShopFeatures.CategoryItemInfo, param.itemRequestQueries()
        )
    }

    private fun CategoryItemParam.itemRequestQueries(): HashMap<String, Any?> {
        // Sort, the stock filter, the two category flags, page and hits are always written as
        // keys, even when a value is null. Sort is sent as its apiValue, not as the enum itself.
        val fields = hashMapOf<String, Any?>(
            "sort" to sortType.apiValue,
            "inStockOnly" to inStockOnly,
            "categorySetEnabledCheck" to categorySetEnabledCheck,
            "returnCategoryTreeResponse" to returnCategoryTreeResponse,
            "page" to page,
            "hits" to hits
        )
        // The optional values go through putIfExists instead of a plain put, so whether their keys
        // appear depends on that helper.
        fields.putIfExists("shopId", shopId)
        fields.putIfExists("shopUrl", shopUrl)
        fields.putIfExists("categoryId", categoryId)
        fields.putIfExists("userPostalCode", userPostalCode)
        fields.putIfExists("userPrefecture", userPrefecture)

        return fields
    }
}
