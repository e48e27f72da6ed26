/*
 * Defines a claim view's contract: a mutable claim status, ad loading, close, finish and failure
 * outcomes, dismissal, and a nullable flow listener.
 */
package com.valvilio.gap.ads.mission_core.ui.claim

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus

interface IMissionClaimView {
    var status:RakutenRewardClaimStatus
    fun loadAd(isAdEnabled: Boolean)
    fun closeClaim()
    fun finishClaim()
    fun failedClaim()
    fun failedTokenExpireClaim()
    fun dismiss()
    fun setMissionClaimFlowListener(listener: MissionClaimFlowListener?)
}
