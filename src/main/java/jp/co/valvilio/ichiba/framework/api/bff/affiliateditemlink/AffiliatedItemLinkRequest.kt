/*
 * Builds the BFF request for an affiliate short link. itemUrl and shopId go into the common
 * params, and forFeature then attaches the AffiliateShortLinkInfo feature with its own parameter
 * map.
 */
package jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

class AffiliatedItemLinkRequest(val param: AffiliatedItemLinkParam) {

    /**
     * Builds a new request on each call from the current param. agreementAccepted goes only into
     * the feature map, not into the common params.
     */
    fun createRequest(): BFFRequest {
        return BFFRequest {
            common {
                params {
                    hashMapOf<String, Any?>(
                        "itemUrl" to "${param.itemUrl}",
                        "shopId" to param.shopId
                    )
                }
            }
        }.forFeature(
            AffiliatedItemLinkFeature.AffiliateShortLinkInfo,
            hashMapOf<String, Any?>().apply {
                putIfExists("agreementAccepted", param.agreementAccepted)
            }
        )
    }
}
