package com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse

import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse

/**
 * Validates a response for a banner, which uses a single bid: the first bid of the first seat.
 */
internal class BannerAdValidator : ValidationBase(), BidResponseOutcome<Response<BidResponse>, Bid> {
    private var valid = false

    override val target: Response<BidResponse>
        get() = response

    override fun validate(target: Response<BidResponse>) {
        this.response = target
        val bidResponse = target.get()
        valid = bidResponse?.let {
            // Requires a parsable body that passes isValidResponse and an HTTP 200 status;
            // anything else leaves valid false.
            isValidResponse(it) && response.code == 200
        } ?: false
    }

    override val isValid: Boolean
        get() = valid

    override fun getPayload(): Bid? {
            val bidResponse = response.get()
            // Returns the first bid of the first seat, or null if there is no body, no seat, or no
            // bid in that seat.
            return if (bidResponse == null || bidResponse.seatbid.isEmpty() || bidResponse.seatbid[0].bid.isEmpty()) null else bidResponse.seatbid[0].bid[0]
        }

    override val statusCode: Int
        get() = response.code


    override fun isSuccess(): Boolean {
            // With no payload this returns true. Otherwise the result is whether that first bid is
            // unfilled.
            val bid = getPayload() ?: return true
            return bid.isUnfilled()
        }

    /**
     * True only when the stored validity flag is set and every bid in every seat passes
     * validateBid. A null body or any exception yields false.
     */
    override fun isError(): Boolean = try {
            val bidResponse = response.get()
            (bidResponse?.let {
                hasValidBids(it) && valid
            }) ?: false
        } catch (e: Exception) {
            false
        }


}
