/*
 * Checks one bid response for the ad loader and turns it into per-bid results. validate stores the
 * response and caches whether it is usable. getItems then reads that cached state to build the
 * array. Calls must therefore run in the order validate, then getItems.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse

import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.createDummyBid
import com.valvilio.android.ads.runa.internal.domain.usecase.status.RunaError

/**
 *  Validates bid responses for the ad loader and builds one result per bid,
 *  plus a failed result for each requested impression without a bid.
 */
internal class AdLoaderValidator : ValidationBase(), BidResponseWrapper<Response<BidResponse>, Array<AdLoaderValidationResult>> {

    private var valid = false
    /**
     * This flag is only updated when the response is valid. getItems ignores it otherwise, because
     * it returns null first.
     */
    private var hasMissingBids = false

    override val target: Response<BidResponse>
        get() = response

    override fun validate(target: Response<BidResponse>) {
        this.response = target
        val bidResponse = target.get()
        valid = bidResponse?.let {
            // A non-200 status makes the response invalid even when its body parses. For example,
            // 204 with a body still gives valid = false.
            isValidResponse(it) && response.code == 200
        } ?: false

        if (valid) {
            bidResponse?.let {
                // Example: the request has 3 imps and bidCount is 2. Since 2 < 3, the flag is set
                // and getItems adds results for the missing impressions.
                hasMissingBids = it.bidCount < target.countImps()
            }
        }
    }

    override val isValid: Boolean
        get() = valid

    override val statusCode: Int
        get() = response.code

    /**
     * Returns null when the response is invalid, when the body or seatbid is null, or when
     * building the list throws.
     */
    override fun getItems(): Array<AdLoaderValidationResult>? = if (!valid) {
            null
        } else {
            try {
                response.get()?.let { response ->
                    response.seatbid?.let {
                        mutableListOf<AdLoaderValidationResult>().apply {
                            // Only the first seat's bids are turned into results; bids in later
                            // seats are not included.
                            val bids = response.seatbid[0].bid
                            bids.forEach {
                                val isValid = validateBid(it)
                                // Invalid bids are still included, with isValid false and the
                                // reason from validateBid.
                                add(AdLoaderValidationResult(isValid.first, it, isValid.second))
                            }
                            // Each impression id from the request that has no matching bid gets a
                            // placeholder bid and a NoContent error. Placeholders come after the
                            // real bids.
                            if (hasMissingBids) {
                                // returns empty result for adloader lib
                                this@AdLoaderValidator.response.getMissingImpIds().forEach {
                                    add(
                                        AdLoaderValidationResult(
                                            false,
                                            createDummyBid(it),
                                            RunaError.NoContent()
                                        )
                                    )
                                }
                            }
                        }.toTypedArray()
                    }

                }
            } catch (e: Exception) {
                // Any exception while building the list turns the whole result into null, not into
                // a partial array.
                null
            }
        }


}
