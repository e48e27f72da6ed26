/*
 * Builds the shop layouts request by passing the shop id, layout id and status to the base request
 * and including LayoutsInfo. That feature is then handed to forFeature with a map of user-related
 * queries.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.requests

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.includeFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.ShopFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.param.LayoutsInfoParam
import jp.co.valvilio.lib.extensions.putIfExists

internal data class LayoutsInfoRequest(
    val param: LayoutsInfoParam? = null
) {

    fun createRequest(): BFFRequest {

        // param may be null because every field is read with a safe call. A null param passes null
        // for all three base values.
        return shopTopBaseRequest(
            param?.shopId,
            layoutId = param?.layoutId,
            status = param?.status
        )
            .includeFeatures(
                ShopFeatures.LayoutsInfo
            ).forFeature(
                ShopFeatures.LayoutsInfo,param.itemRequestQueries()
            )
    }

    /**
     * Declared on the nullable type, so it also runs for a null param. postalCode and prefectureId
     * are sent under the keys userPostalCode and userPrefecture.
     */
    private fun LayoutsInfoParam?.itemRequestQueries(): HashMap<String, Any?> {
        val fields = hashMapOf<String, Any?>()

        fields.putIfExists("userRank", this?.userRank)
        fields.putIfExists("userPostalCode", this?.postalCode)
        fields.putIfExists("userPrefecture", this?.prefectureId)
        fields.putIfExists("segment", this?.segment)

        return fields
    }
}
