package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * The mission list: the unclaimed-missions notice, then each mission with its icon, name,
 * instruction and points.
 */
class MissionListAdapter : SimpleAdapter<MissionListItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != ViewType.Body.value) return super.onCreateViewHolder(parent, viewType)
        return MissionRowHolder(MissionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MissionRowHolder) {
            holder.update(this[position])
        }
    }

    inner class MissionRowHolder(private val binding: MissionRowBinding) :
        BaseAdapter.BaseViewHolder<MissionListItem>(binding.root) {

        init {
            itemView.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: MissionListItem?) {
            super.update(data)
            when (data) {
                is MissionListItem.MissionItem -> {
                    val mission = data.mission
                    binding.icon.visibleElseGone(true)
                    binding.icon.setImageUrl(mission.iconurl)
                    binding.name.text = mission.name
                    binding.instruction.visibleElseGone(!mission.instruction.isNullOrBlank())
                    binding.instruction.text = mission.instruction
                    binding.point.visibleElseGone(true)
                    binding.point.text = itemView.context.getString(R.string.mission_point, mission.point)
                }
                MissionListItem.UnclaimedMissionItem -> {
                    binding.icon.visibleElseGone(false)
                    binding.name.setText(R.string.mission_list_complete_mission_available)
                    binding.instruction.visibleElseGone(false)
                    binding.point.visibleElseGone(false)
                }
                null -> Unit
            }
        }
    }
}
