/*
 * Builds the request for a shop's category tree. shopTopBaseRequest gets only the shop id, and the
 * CategoryTreeInfo feature is included. That same feature is then handed to forFeature with its
 * query map.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.requests

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.includeFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.ShopFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.param.CategoryTreeParam
import jp.co.valvilio.lib.extensions.putIfExists

internal data class CategoryTreeRequest(
    val param: CategoryTreeParam
) {
    fun createRequest(): BFFRequest {
        val baseRequest = shopTopBaseRequest(param.shopId)

        return baseRequest.includeFeatures(
            ShopFeatures.CategoryTreeInfo
        ). forFeature(
            ShopFeatures.CategoryTreeInfo, param.itemRequestQueries()
        )
    }

    private fun CategoryTreeParam.itemRequestQueries(): HashMap<String, Any?> {
        // The map starts empty, and categorySetId is its only possible entry. That entry is added
        // through putIfExists.
        val fields = hashMapOf<String, Any?>()
        fields.putIfExists("categorySetId", categorySetId)

        return fields
    }
}
