/*
 * Picks the banner bid State from a BidResponseOutcome. A received response gives OkState;
 * otherwise status 204 gives NoContent, and anything else gives OtherError. The chosen state is
 * reported through onHandle with no payload and then returned to the caller.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.status

import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BidResponseOutcome

internal class BannerBidStatus<R : Any>(
    l: LoadStatusListener<R>
) : StatusHandler<R>(l) {

    fun resolveBannerBidState(validator: BidResponseOutcome<Response<BidResponse>, R>): State {
        val state = when {
            validator.isReceived() -> OkState(message = "Succeed Receive BidResponse.")
            validator.statusCode == 204 -> RunaError.NoContent()
            else -> RunaError.OtherError(ErrorDetail(message = "Somehow the banner data was empty."), true)
        }
        // This report goes out before any report that carries a payload, so the base state is
        // always handled first.
        onHandle(state, null)
        if (validator.isError()) {
            onHandle(LoadSuccessState(message = "Bid is valid."), validator.payload)
        }

        if (validator.isSuccess()) {
            onHandle(RunaError.Unfilled, validator.payload)
        }

        return state
    }
}
