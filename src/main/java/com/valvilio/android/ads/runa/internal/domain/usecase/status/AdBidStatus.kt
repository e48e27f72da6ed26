/*
 * Turns a bid response into a State and reports it through onHandle. When the bid arrived, it adds
 * a second success report that carries the items.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.status

import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BidResponseWrapper

internal class AdBidStatus<R, V : Any>(l: LoadStatusListener<V>) : StatusHandler<V>(l) {
    fun resolveBidState(validator: BidResponseWrapper<R, V>): State =
        when {
            // isReceived is checked first, so a received response wins even if statusCode is 204.
            // Otherwise 204 gives NoContent, and anything else gives OtherError.
            validator.isReceived() -> OkState(message = "Succeed Receive BidResponse.")
            validator.statusCode == 204 -> RunaError.NoContent()
            else -> {
                val errorDetail = ErrorDetail(message = "Somehow the data of AdLoader was empty.")
                RunaError.OtherError(errorDetail, true)
            }
        }.also {
            onHandle(it, null)
            if (it is OkState) {
                onHandle(LoadSuccessState(message = "Bid is valid."), validator.items)
            }
        }
}
