/*
 * Queued point request whose retry never reissues the call. It only reports a token-expiry error
 * to the failure callback, if that callback is still held.
 */
package com.valvilio.gap.ads.mission_core.api.model.pending

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError

class PendingGetExchangeablePointRequest(
    success: ((Int) -> Unit)?,
    failed: ((RakutenRewardAPIError) -> Unit)?
) :
    BasePendingRequest<(Int) -> Unit>(success, failed) {
    override fun retry() {
        getFailureCallback()?.invoke(RakutenRewardAPIError.TOKENEXPIRE)
    }
}
