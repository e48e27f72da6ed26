/*
 * Keeps a set of weakly held reward buttons and one shared label state, recomputing that state
 * from the current user's unclaimed count and then telling every live button to update. Buttons
 * join through registerButton, and refreshButtons runs on demand or when the user or SDK status
 * changes. Both methods that touch the set are synchronized on this object.
 */
package com.valvilio.gap.ads.mission_core.ui.reward

import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.listeners.RakutenRewardListener
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import java.lang.ref.WeakReference

/**
 *  RewardButtonManager to manage the button state
 */
object RewardButtonManager : RakutenRewardListener {

    /**
     * Weak references let buttons be collected without unregistering, and cleared entries are
     * pruned on the next refresh; registering one button twice adds two entries, since
     * WeakReference compares by identity.
     */
    private val registeredButtons = mutableSetOf<WeakReference<IRewardButton>>()
    var labelState: LabelState = LabelState.LABEL_STATE_HIDDEN
        private set

    /**
     *  Refresh the button status at any moment
     */
    @Synchronized
    fun refreshButtons() {
        // The state is set before buttons are updated, so updateButton sees the new value.
        labelState =
            when {
                // A missing user counts as zero unclaimed: unclaimed 3 gives NORMAL, while 0 or no
                // user gives HIDDEN.
                RakutenReward.user?.unclaimed ?: 0 > 0 -> LabelState.LABEL_STATE_NORMAL
                else -> LabelState.LABEL_STATE_HIDDEN
            }

        // Cleared entries are gathered and removed after the loop, because removing during forEach
        // would throw ConcurrentModificationException.
        val removed = mutableSetOf<WeakReference<IRewardButton>>()
        registeredButtons.forEach {
            if (it.get() == null) {
                removed.add(it)
            } else {
                // The referent can be cleared between the two get() calls; the safe call then
                // skips it until the next pass prunes it.
                it.get()?.updateButton()
            }
        }
        registeredButtons.removeAll(removed)
    }

    /**
     * LabelState for Button
     */
    enum class LabelState {
        LABEL_STATE_NORMAL, // normal mode button, normal display
        LABEL_STATE_HIDDEN // hidden mode button, hidden display
    }

    /**
     *
     * Register Button to the manager
     */
    @Synchronized
    fun registerButton(button: IRewardButton) {
        // Registering does not refresh, so the new button keeps its own look until the next
        // refreshButtons.
        registeredButtons.add(WeakReference(button))
    }

    /*
     *  RakutenRewardListener listeners below only execute refreshButtons()
     */
    override fun onUserUpdated(user: RakutenRewardUser) {
        refreshButtons()
    }
    override fun onSDKStatusChanged(status: RakutenRewardSDKStatus) {
        refreshButtons()
    }

    /**
     * The remaining events leave the label state unchanged.
     */
    override fun onUnclaimedAchievement(achievement: MissionAchievementData) {
        // EMPTY
    }

    override fun onSDKConsentPresented() {
        // EMPTY
    }

    override fun onSDKConsentClosed() {
        // EMPTY
    }

    override fun onSDKClaimPresented(missionAchievementData: MissionAchievementData) {
        // EMPTY
    }

    override fun onSDKClaimClosed(missionAchievementData: MissionAchievementData, status: RakutenRewardClaimStatus) {
        // EMPTY
    }
}
