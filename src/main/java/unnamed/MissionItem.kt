package unnamed

import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * A row of the unclaimed mission list: one achieved mission whose points wait to be claimed.
 */
data class MissionItem(val data: MissionAchievementData) : Indexable
