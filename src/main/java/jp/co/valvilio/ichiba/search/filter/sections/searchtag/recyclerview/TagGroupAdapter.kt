/*
 * Renders tag-group rows in a RecyclerView using two row layouts: a switch row and a row showing
 * the chosen value. getItemViewType picks a type from each item's isMultiSelect().
 * onCreateViewHolder turns that value back into a ViewType and inflates the matching data-binding
 * layout, and onBindViewHolder fills the holder. Switch rows report toggles through
 * checkedChangeListener, while value rows report taps through clickListener.
 */
package jp.co.valvilio.ichiba.search.filter.sections.searchtag.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterTagGroupMultiItemBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterTagGroupSingleItemBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class TagGroupAdapter() : SimpleAdapter<TagGroupAdapterItem>() {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // The Int returned here is what onCreateViewHolder receives: items whose isMultiSelect()
        // is true get ViewType.Single, and all others get Multi.
        return if (item.isMultiSelect()) {
            ViewType.Single.value
        } else ViewType.Multi.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SingleItemViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is MultiItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val value = ViewType.fromValue(viewType)

        // This when needs no else branch because ViewType is sealed and both of its objects are
        // handled.
        return when (value) {
            ViewType.Single -> SingleItemViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_search_filter_tag_group_single_item, parent, false
                )
            )
            ViewType.Multi -> MultiItemViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_search_filter_tag_group_multi_item, parent, false
                )
            )
        }
    }

    inner class SingleItemViewHolder(val binding: ItemSearchFilterTagGroupSingleItemBinding) :
        BaseAdapter<TagGroupAdapterItem>.BaseViewHolder<TagGroupAdapterItem>(binding.root) {

        init {
            binding.root.setOnClickListener {

                // Toggling before reading isChecked means the listener receives the new state; for
                // example, tapping an unchecked row reports true.
                binding.switchButton.toggle()

                checkedChangeListener?.onItemCheckedChanged(
                    data,
                    binding.switchButton.isChecked
                )
            }
        }

        fun bind(data: TagGroupAdapterItem) {
            super.bindData(data)

            binding.label.text = data.getTitle()

            // The switch is on only when the item has a non-null, non-empty selected label.
            // Setting it here does not reach checkedChangeListener, which only the row click
            // calls.
            binding.switchButton.isChecked = !data.getSelectedLabel().isNullOrEmpty()
        }
    }

    inner class MultiItemViewHolder(val binding: ItemSearchFilterTagGroupMultiItemBinding) :
        BaseAdapter<TagGroupAdapterItem>.BaseViewHolder<TagGroupAdapterItem>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Taps pass the holder's current data to clickListener without changing any view.
                clickListener?.onItemClick(data)
            }
        }

        fun bind(data: TagGroupAdapterItem) {
            super.bindData(data)

            binding.label.text = data.getTitle()

            // A null or empty selected label shows the not_specified string instead of a blank
            // value.
            binding.value.text = if (data.getSelectedLabel().isNullOrEmpty())
                binding.root.resources.getString(R.string.not_specified)
            else data.getSelectedLabel()
        }
    }

    sealed class ViewType(val value: Int) {
        object Single : ViewType(1)
        object Multi : ViewType(2)

        companion object {
            /**
             * Maps 1 to Single and every other value, including unknown ones, to Multi.
             */
            fun fromValue(value: Int): ViewType {
                return when (value) {
                    Single.value -> Single
                    else -> {
                        Multi
                    }
                }
            }
        }
    }
}
