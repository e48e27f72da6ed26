/*
 * Builds the request for the notification-info feature by attaching two fixed parameters to the
 * default request.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

internal class NotifierGetRequest {
    fun createRequest(): BFFRequest {
        val feature = NotificationInfoFeature()
        // Both parameters are constants, so each call sends the same lastId and locId.
        return defaultRequest().forFeature(
            feature,
            hashMapOf(
                "lastId" to 0,
                "locId" to 3,
            )
        )
    }
}
