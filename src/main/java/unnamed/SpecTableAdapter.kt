/*
 * Shows spec label and value pairs in a RecyclerView. Body view types get a SpecTableViewHolder
 * inflated from SpecTableItemBinding, and all other view types go to the base adapter. Binding
 * passes the item at the position to the holder's update.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.section.spectable.recyclerview.SpecTableAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

class SpecTableAdapter : SimpleAdapter<SpecTableAdapterItem>() {

    inner class SpecTableViewHolder(
        val binding: SpecTableItemBinding
    ) : BaseAdapter.BaseViewHolder<SpecTableAdapterItem>(binding.root) {
        /**
         * The base update runs first; null data then sets both the label and value text to null.
         */
        override fun update(data: SpecTableAdapterItem?) {
            super.update(data)
            binding.label.text = data?.label
            binding.value.text = data?.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only spec holders are bound here. Holders created by the base adapter get no update
        // call.
        when (holder) {
            is SpecTableViewHolder -> holder.update(data = get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> SpecTableViewHolder(
                binding = SpecTableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
