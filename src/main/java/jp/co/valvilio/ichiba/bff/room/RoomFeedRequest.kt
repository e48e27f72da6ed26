package jp.co.valvilio.ichiba.bff.room

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

private const val NUMBER_OF_ITEMS = "numberOfItems"

class RoomFeedRequest(val param: RoomFeedParam) {

    /**
     * Starts from the default request and adds the RoomFeedInfo feature with a single parameter,
     * numberOfItems, which is 60 unless the param sets another count.
     */
    fun createRequest(): BFFRequest =
        defaultRequest()
            .forFeature(
                feature = RoomFeedFeatures.RoomFeedInfo,
                params = mapOf(
                    NUMBER_OF_ITEMS to param.numberOfItems
                )
            )
}
