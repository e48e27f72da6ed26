/*
 * Fetches cart badge data from the BFF refresh-cart call and returns only the nested data part of
 * the reply.
 */
package jp.co.valvilio.ichiba.framework.api.service.cartbadge

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartInfoData
import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartParam
import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartRequest
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class CartBadgeServiceNetwork constructor(private val bffApi: BffApi) : CartBadgeService {

    override suspend fun getCartBadge(tag: String, ttl: Long, param: RefCartParam): RefCartInfoData? {
        return inIO {
            // One request object supplies both body and headers, so both describe the same param.
            val request = RefCartRequest(param)
            val response = bffApi.refreshCart(
                request.createRequest(),
                request.createHeaders()
            )
                .executeWithLog()
                .bodyElseException()
            // Safe calls turn a missing body, refreshCartInfo or data into a null result, which
            // the interface allows; tag and ttl are not read.
            response?.body?.refreshCartInfo?.data
        }
    }

}
