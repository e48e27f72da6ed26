package com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse

/**
 * Checks one bid response: [validate] takes the response, then [isValid] and [statusCode] tell
 * how it went.
 */
interface BidResponseBase<R> {
    val target: R

    fun validate(target: R)

    val isValid: Boolean

    val statusCode: Int

    /**
     * The response came back and holds usable bids.
     */
    fun isReceived(): Boolean = isValid
}
