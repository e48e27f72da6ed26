/*
 * Builds the shop top BFF request on each call by wrapping the stored ShopTopParam in a new
 * ShopTopRequest and returning its createRequest result.
 */
package jp.co.valvilio.ichiba.feature.shop.main

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.ShopTopParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.ShopTopRequest

class TopRequestCreator(private val shopTopParam : ShopTopParam) : (BFFRequest) -> BFFRequest {
    override fun invoke(mergeWith: BFFRequest): BFFRequest {
        return ShopTopRequest(shopTopParam).createRequest()
    }
}
