/*
 * Keeps the SDK-wide state (status, token type, current user, last failed call) and broadcasts
 * changes to registered listeners and to RewardButtonManager. Status and user updates first store
 * the new value, then notify, so listeners that read the module see the new state. Each change of
 * status to ONLINE starts a new MissionEventModuleV2 to refresh the mission event map.
 */
package com.valvilio.gap.ads.mission_core.modules.singleton

import androidx.annotation.VisibleForTesting

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardAPILastCalled
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.listeners.RakutenRewardListener
import com.valvilio.gap.ads.mission_core.logger.RewardSdkLog
import com.valvilio.gap.ads.mission_core.modules.ModuleContainer
import com.valvilio.gap.ads.mission_core.modules.event.MissionEventModuleV2
import com.valvilio.gap.ads.mission_core.service.impl.MissionEventServiceV3
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import com.valvilio.gap.ads.mission_core.status.RakutenRewardTokentype
import com.valvilio.gap.ads.mission_core.ui.reward.RewardButtonManager
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder

import java.util.concurrent.ConcurrentHashMap

object RewardSDKModule {

    const val VERSION: String = "7.0.1"

    var lastFailed: RakutenRewardAPILastCalled? = null

    var status = RakutenRewardSDKStatus.OFFLINE

    var tokenType = RakutenRewardTokentype.RAKUTEN_AUTH

    var user = RakutenRewardUser()

// Listener(s) Details

    private val listenerMap = ConcurrentHashMap<Int, RakutenRewardListener>()

// Listener(s) Management

    fun addRakutenRewardListener(listener: RakutenRewardListener) {
        // Listeners are keyed by hashCode, so adding the same listener again keeps one entry, and
        // two listeners with equal hash codes replace each other.
        listenerMap[listener.hashCode()] = listener
    }

    fun removeRakutenRewardListener(listener: RakutenRewardListener) {
        // Removes whichever listener is stored under this hash code.
        listenerMap.remove(listener.hashCode())
    }

    /**
     * Sets the token and its type, or clears the token if it is empty
     */
    fun setAccessToken(token: String, tokenType: RakutenRewardTokentype) {
        // An empty token is treated as sign-out: it clears the token and leaves tokenType
        // unchanged.
        if (token.isNotEmpty()) {
            RewardSDKApiInfoModule.token = token
            this.tokenType = tokenType
        } else {
            clearAccessToken()
        }
    }

    /**
     * Clears the token, sets the SDK offline and resets the user
     */
    fun clearAccessToken() {
        // The token is emptied before the OFFLINE broadcast, so listeners reacting to it already
        // see no token.
        RewardSDKApiInfoModule.token = ""
        updateSDKStatus(RakutenRewardSDKStatus.OFFLINE)
        updateSDKUser(RakutenRewardUser.createBlankUser())
    }

// Lifecycle(s) Manager

    fun isAPIAvailable(): Boolean = (status == RakutenRewardSDKStatus.ONLINE
            || status == RakutenRewardSDKStatus.TOKENEXPIRED)

    fun updateSDKStatus(status: RakutenRewardSDKStatus) {
        this.status = status
        for (listener in getListeners()) {
            listener.onSDKStatusChanged(status)
        }
        RewardButtonManager.onSDKStatusChanged(status)
        // APPCODEINVALID is also logged, which shows only when SDK debug logging is on.
        if (status == RakutenRewardSDKStatus.APPCODEINVALID) {
            RewardSdkLog.d("AppCode is invalid! Please check")
        }
        if (status == RakutenRewardSDKStatus.ONLINE) {
            // A fresh MissionEventModuleV2 is built each time, and its getMissionEvent sees the
            // ONLINE status just stored.
            val moduleContainer = AppContainerHolder.appContainer.get(ModuleContainer::class.java)
            MissionEventModuleV2(MissionEventServiceV3(), moduleContainer.coroutineScope).getMissionEvent()
        }
    }

// Mission Detail Management

    fun updateUnclaimedAchievement(data: MissionAchievementData) {
        for (listener in getListeners()) {
            listener.onUnclaimedAchievement(data)
        }
    }

// User Management

    fun updateSDKUser(newUser: RakutenRewardUser) {
        // Listeners and the button manager are notified only when newUser differs by equals, so
        // repeated identical updates are silent.
        if (user != newUser) {
            user = newUser
            for (listener in getListeners()) {
                listener.onUserUpdated(user)
            }
            RewardButtonManager.onUserUpdated(user)
        }
    }

// UI Lifecycle(s)

    fun updateSDKConsentPresent() {
        for (listener in getListeners()) {
            listener.onSDKConsentPresented()
        }
    }

    fun updateSDKConsentClosed() {
        for (listener in getListeners()) {
            listener.onSDKConsentClosed()
        }
    }

    fun updateClaimPresent(mission: MissionAchievementData) {
        for (listener in getListeners()) {
            listener.onSDKClaimPresented(mission)
        }
    }

    fun updateClaimClosed(mission: MissionAchievementData, status: RakutenRewardClaimStatus) {
        for (listener in getListeners()) {
            listener.onSDKClaimClosed(mission, status)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getListeners(): List<RakutenRewardListener> {
        // A copy of the current values is returned, so listeners added or removed during a
        // broadcast do not change the loop in progress.
        return listenerMap.values.toList()
    }
}
