package com.valvilio.gap.ads.mission_core.ui.claim

import android.app.Activity
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKModule

/**
 * The SDK's own claim flow: a full-screen claim view over [activity] that claims [mission] at once,
 * shows the outcome and its ad, and closes from its close button.
 */
internal class DefaultMissionClaimView(
    private val activity: Activity,
    private val mission: MissionAchievementData,
    eventCallback: ((MissionClaimViewEvent) -> Unit)?
) : IMissionClaimView {

    private val view = MissionClaimView(activity).also { it.eventCallback = eventCallback }
    private var listener: MissionClaimFlowListener? = null

    override var status: RakutenRewardClaimStatus = RakutenRewardClaimStatus.NOTYET

    init {
        activity.addContentView(
            view,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        )
        view.binding.closeButton.setOnClickListener { closeClaim() }
        RewardSDKModule.updateClaimPresent(mission)
        mission.claim({ finishClaim() }) { error ->
            if (error == RakutenRewardAPIError.TOKENEXPIRE) failedTokenExpireClaim() else failedClaim()
        }
    }

    override fun loadAd(isAdEnabled: Boolean) {
        if (isAdEnabled) view.loadAdContent() else view.showHomeLink()
    }

    override fun closeClaim() {
        listener?.missionClaimClosed(mission, status) ?: dismiss()
    }

    override fun finishClaim() {
        status = RakutenRewardClaimStatus.SUCCESS
        view.status = status
        view.showSuccessStatus()
        loadAd(view.enableAd)
    }

    override fun failedClaim() {
        status = RakutenRewardClaimStatus.FAILED
        view.status = status
        view.showErrorStatus()
        view.showHomeLink()
    }

    override fun failedTokenExpireClaim() {
        failedClaim()
    }

    override fun dismiss() {
        view.unbindAdService()
        (view.parent as? ViewGroup)?.removeView(view)
    }

    override fun setMissionClaimFlowListener(listener: MissionClaimFlowListener?) {
        this.listener = listener
    }
}
