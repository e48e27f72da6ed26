/*
 * Turns a BasketWrapperParam into a BFF request for the basketWrapperInfo feature. Its url
 * property exposes the param's endpoint.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

data class BasketWrapperRequest(private val param: BasketWrapperParam) {
    val url: String
        get() = param.endPoint

    fun createRequest(): BFFRequest {
        val req = defaultRequest()
        val feature = BasketWrapperFeature.BasketWrapperInfo
        // Only clientCode, actions and cartSessionKey go into the feature params.
        // superDetailInformationFlag, isToHttps and stepSessionKey are not sent here.
        val params = hashMapOf<String, Any>(
            "clientCode" to param.clientCode,
            "actions" to param.actions
        ).apply { putIfExists("cartSessionKey", param.cartSessionKey) }
        // Attaches the params to the default request under the basketWrapperInfo feature.
        return req.forFeature(feature, params)
    }
}
