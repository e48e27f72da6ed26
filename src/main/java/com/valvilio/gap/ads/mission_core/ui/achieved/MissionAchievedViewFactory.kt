package com.valvilio.gap.ads.mission_core.ui.achieved

import android.app.Activity
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.dto.MissionType

/**
 * Builds the notification for a mission type; CUSTOM missions are announced by the host, so they
 * get none.
 */
internal object MissionAchievedViewFactory {
    fun createMissionAchievedView(
        activity: Activity,
        missionType: MissionType,
        data: MissionAchievementData,
        listener: MissionAchievedListener
    ): AbstractMissionAchievedView? = when (missionType) {
        MissionType.BANNER -> BannerStyle(data, listener, activity)
        MissionType.MODAL -> ModalOverlay(data, listener, activity)
        MissionType.BANNER_50 -> AdBanner50(data, listener, activity)
        MissionType.BANNER_250 -> AdBanner250(data, listener, activity)
        MissionType.CUSTOM -> null
    }
}
