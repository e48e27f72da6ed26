/*
 * Turns a RoomFeedParam into a BFFRequest by taking the default request and adding the
 * RoomFeedInfo feature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

class RoomFeedRequest(
    val param: RoomFeedParam
) {
    /**
     * Builds a new request on each call and puts the count under the key numberOfItems, for
     * example 60 with a default param.
     */
    fun createRequest(): BFFRequest {
        return defaultRequest()
            .forFeature(
                RoomFeedFeatures.RoomFeedInfo,
                hashMapOf(
                    "numberOfItems" to param.numberOfItems
                )
            )
    }
}
