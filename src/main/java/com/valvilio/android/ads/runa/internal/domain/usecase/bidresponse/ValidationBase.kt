package com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse

import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.valvilio.android.ads.runa.internal.domain.usecase.status.RunaError

/**
 * Shared checks used by the validators. Subclasses set response in validate and then judge it with
 * these helpers.
 */
internal abstract class ValidationBase  {

    /**
     * Starts as an empty built response, so getters work before validate runs, but they describe
     * no real data.
     */
    var response = Response.Builder<BidResponse>().build()

    /**
     * Structural check: the response id must be non-blank, and there must be at least one seat.
     * Each seat must have at least one bid, and every bid must have a non-blank adm. A single
     * empty seat fails the whole response.
     */
    fun isValidResponse(bidResponse: BidResponse) = when {
        bidResponse.id.isBlank() -> false
        bidResponse.seatbid.isNullOrEmpty() -> false
        else -> bidResponse.seatbid.all { seatBid ->
            if (seatBid.bid.isNullOrEmpty()) false
            else seatBid.bid.all { bid ->
                bid.adm.isNotBlank()
            }
        }
    }

    fun validateBid(bid: Bid): Pair<Boolean, RunaError?> {
        // Checks run in order, and the first failure decides the error. Unfilled is checked first,
        // then size, then adm. For example, a bid with w = 0 and h = 250 gets the width/height
        // OtherError even if its adm is blank.
        if (bid.isUnfilled()) return false to RunaError.Unfilled
        else if (bid.w <= 0 || bid.h <= 0) return false to RunaError.OtherError(
            ErrorDetail(
                message = "Width or Height is incorrect.",
                debugDescription = "Width or Height is incorrect."
            )
        )
        else if (bid.adm.isBlank()) return false to RunaError.OtherError(
            ErrorDetail(
                message = "'adm' of Bid must be not blank.",
                debugDescription = "'adm' of Bid must be not blank."
            )
        )
        bid.id
        bid.adid
        bid.adm
        bid.cid
        bid.crid
        bid.impid
        bid.iurl
        bid.price
        bid.w
        bid.h
        return true to null

    }

    /**
     * Unlike isValidResponse, this does not look at the response id, and it applies the full
     * validateBid to each bid. One failing bid in any seat makes the result false.
     */
    fun hasValidBids(bidResponse: BidResponse) = when {
        bidResponse.seatbid.isNullOrEmpty() -> false
        else -> bidResponse.seatbid.all { seatBid ->
            if (seatBid.bid.isNullOrEmpty()) false
            else seatBid.bid.all { bid ->
                val isValid = validateBid(bid)
                isValid.first
            }
        }
    }
}
