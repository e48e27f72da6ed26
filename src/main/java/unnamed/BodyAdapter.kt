/*
 * Shows sorting choices as a list of radio rows. onCreateViewHolder builds a BodyViewHolder for
 * the Body view type and leaves other types to the base adapter. onBindViewHolder hands each such
 * holder its item, and the holder's update sets the label and the checked state. A tap on the
 * radio reports the bound item to the click listener held by the base adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

internal class BodyAdapter : SimpleAdapter<SortingPopupItem>() {

    inner class BodyViewHolder(
        private val binding: ItemCategorySortingPopupItemBinding
    ) : BaseAdapter.BaseViewHolder<SortingPopupItem>(binding.root) {

        init {
            // The listener reads data at tap time, so it reports the item bound most recently
            // rather than one fixed when the holder was created.
            binding.radioButton.setOnClickListener {
                itemClickListener?.onItemClick(data)
            }
        }

        private fun uncheck() {
            binding.radioButton.isChecked = false
        }

        private fun check() {
            binding.radioButton.isChecked = true
        }

        override fun update(data: SortingPopupItem?) {
            super.update(data)
            // A null item still reaches the base update, and the views keep whatever the previous
            // bind left in them.
            if (data == null) {
                return
            }

            binding.radioButton.text =
                binding.root.context.getString(data.sorting.stringResId())

            if (data.selected) {
                check()
            } else {
                uncheck()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BodyViewHolder -> {
                holder.update(get(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> BodyViewHolder(
                ItemCategorySortingPopupItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ), parent, false,
                ),
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
}
