/*
 * Builds the refCartInfo call: createHeaders puts param.rzCookie under "Cookie" through
 * putIfExists, and createRequest tags the default BFF request with RefCartFeature.RefCartInfo.
 */
package jp.co.valvilio.ichiba.framework.api.bff.refcart

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

class RefCartRequest(private val param: RefCartParam) {
    fun createHeaders(): Map<String, String> {
        // Each call builds a new map, so the returned headers are not shared between calls.
        val headers = hashMapOf<String, String>()
        headers.putIfExists("Cookie", param.rzCookie)
        return headers
    }

    fun createRequest(): BFFRequest {
        return defaultRequest().forFeature(RefCartFeature.RefCartInfo)
    }
}
