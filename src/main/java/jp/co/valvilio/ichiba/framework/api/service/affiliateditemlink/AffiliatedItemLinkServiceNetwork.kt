/*
 * Network implementation that turns an AffiliatedItemLinkParam into a BFF request body and sends
 * it inside inIO. It then logs the call and returns the response body.
 */
package jp.co.valvilio.ichiba.framework.api.service.affiliateditemlink

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkParam
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkRequest
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class AffiliatedItemLinkServiceNetwork(
    private val bffApi: BffApi
) : AffiliatedItemLinkService {

    override suspend fun getAffiliatedItemLink(param: AffiliatedItemLinkParam)
        : AffiliatedItemLinkResponse = inIO {
        val request = AffiliatedItemLinkRequest(param)
        // The declared return type is non-null, so this chain must yield a body; bodyElseException
        // is the step that produces it for the caller.
        bffApi.getAffiliatedItemLink(request.createRequest()).executeWithLog().bodyElseException()
    }
}
