/*
 * Lists sort types as radio buttons. Body view types get a SortTypeViewHolder, and every other
 * type is delegated to SimpleAdapter. Each holder takes its label from the sort type's long label
 * and its checked state from isSelected, and it forwards radio clicks to itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class SortTypeRadioButtonAdapter : SimpleAdapter<SearchFilterSortTypeItem2>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only SortTypeViewHolder rows are updated. Other holders from the superclass are left
        // untouched here.
        when (holder) {
            is SortTypeViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
            val binding = RadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SortTypeViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    inner class SortTypeViewHolder(internal val binding: RadioButtonBinding) :
        BaseAdapter.BaseViewHolder<SearchFilterSortTypeItem2>(binding.root) {

            init {
                // Registered once per holder. The click reads data when it fires, so a reused
                // holder reports its currently bound item.
                binding.radioButton.onClick {
                    itemClickListener?.onItemClick(data)
                }
            }

        override fun update(data: SearchFilterSortTypeItem2?) {
            super.update(data)
            // Null data leaves the previous label and checked state in place.
            if (data == null) return

            binding.radioButton.text = data.sortType.getLongLabel(binding.root.context.resources)

            // Both branches set the state explicitly, because a reused holder keeps the last
            // item's checked state.
            if (data.isSelected) {
                checkRadio()
            } else {
                uncheckRadio()
            }
        }

        fun uncheckRadio() {
            binding.radioButton.isChecked = false
        }

        fun checkRadio() {
            binding.radioButton.isChecked = true
        }
    }
}
