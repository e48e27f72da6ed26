package unnamed

import com.valvilio.gap.ads.mission_core.data.MissionData
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * A row of the mission list: the notice that unclaimed missions wait, or one mission of the
 * reward SDK. Rows compare by content, so an unchanged list is not posted again.
 */
sealed class MissionListItem : Indexable {

    data object UnclaimedMissionItem : MissionListItem()

    data class MissionItem(val mission: MissionData) : MissionListItem()
}
