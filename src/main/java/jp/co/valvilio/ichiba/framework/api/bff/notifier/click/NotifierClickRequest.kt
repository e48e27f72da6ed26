/*
 * Builds the BFF request sent when a notification is clicked. createRequest starts from
 * defaultRequest and attaches the click-info feature, whose argument map carries only the clicked
 * notification's id from the wrapped param.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.click

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

class NotifierClickRequest (
    private val param: NotifierClickParam
) {
    fun createRequest(): BFFRequest {
        // Each call builds a new request, and the map has exactly one key, "id".
        return defaultRequest()
            .forFeature(
                /* feature = */
                NotificationClickInfoFeature(),
                /* arguments = */
                hashMapOf(
                    "id" to param.id,
                )
            )
    }
}
