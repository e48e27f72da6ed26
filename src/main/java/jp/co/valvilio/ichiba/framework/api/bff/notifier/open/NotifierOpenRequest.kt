/*
 * Builds the request for a notifier open call from a NotifierOpenParam. createRequest starts from
 * defaultRequest and attaches NotifierOpenInfoFeature with the notifier id and a fixed locId.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.open

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

class NotifierOpenRequest (private val notifierOpenParam: NotifierOpenParam){
    /**
     * Create Notifier Open Request
     *
     * @return [BFFRequest]
     */
    fun createRequest(): BFFRequest {
        // Each call builds a new request, and "locId" is always 3, so only the id changes between
        // calls.
        return defaultRequest().forFeature(
            NotifierOpenInfoFeature(),
            hashMapOf(
                "id" to notifierOpenParam.id,
                "locId" to 3
            )
        )
    }

}
