/*
 * Queued auth user-info request whose retry reissues RakutenAuth.getUserInfo with the stored
 * callbacks.
 */
package com.valvilio.gap.ads.mission_core.api.model.pending

import com.valvilio.gap.ads.mission_core.RakutenAuth
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.RakutenAuthUserInfo

class PendingGetRakutenAuthMemberRequest(
    success: ((RakutenAuthUserInfo) -> Unit)?,
    failed: ((RakutenRewardAPIError) -> Unit)?
) :
    BasePendingRequest<(RakutenAuthUserInfo) -> Unit>(success, failed) {
    override fun retry() {
        val s = getSuccessCallback()
        val f = getFailureCallback()
        // If either weak reference has cleared or the callback was null from the start, retry does
        // nothing at all.
        if (s != null && f != null) RakutenAuth.getUserInfo(s, f)
    }
}
