package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * The unclaimed mission list: each achieved mission with its icon, name, instruction and the
 * points that a tap claims.
 */
class MissionItemAdapter : SimpleAdapter<MissionItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != ViewType.Body.value) return super.onCreateViewHolder(parent, viewType)
        return MissionItemHolder(MissionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MissionItemHolder) {
            holder.update(this[position])
        }
    }

    inner class MissionItemHolder(private val binding: MissionRowBinding) :
        BaseAdapter.BaseViewHolder<MissionItem>(binding.root) {

        init {
            itemView.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: MissionItem?) {
            super.update(data)
            val mission = data?.data ?: return
            binding.icon.setImageUrl(mission.iconurl)
            binding.name.text = mission.name
            binding.instruction.visibleElseGone(!mission.instruction.isNullOrBlank())
            binding.instruction.text = mission.instruction
            binding.point.text = itemView.context.getString(R.string.mission_point, mission.point)
        }
    }
}
