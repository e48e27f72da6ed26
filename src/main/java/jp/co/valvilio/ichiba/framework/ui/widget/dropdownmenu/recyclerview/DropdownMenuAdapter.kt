/*
 * Binds DropdownMenuAdapterItem values to radio-button rows and turns row clicks into item
 * callbacks. onCreateViewHolder builds a DropdownMenuItemViewHolder only for ViewType.Body and
 * leaves other view types to SimpleAdapter, while onBindViewHolder updates only holders of that
 * class. Each holder shows the option's long label, sets the check state from isChecked, and uses
 * the medium font for the checked row and the regular font otherwise. Clicks look up the item by
 * the holder's current adapter position and pass it to the adapter's itemClickListener.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.dropdownmenu.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.ItemDropdownMenuItemBinding
import jp.co.valvilio.ichiba.framework.ui.widget.RadioButton
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class DropdownMenuAdapter : SimpleAdapter<DropdownMenuAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type created by the superclass are not bound here.
        when (holder) {
            is DropdownMenuItemViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = ItemDropdownMenuItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DropdownMenuItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class DropdownMenuItemViewHolder(
        private val binding: ItemDropdownMenuItemBinding
    ) : BaseAdapter.BaseViewHolder<DropdownMenuAdapterItem>(binding.root) {

        /**
         * For null data only the base update runs, so the radio button keeps its previous text,
         * check state and font.
         */
        override fun update(data: DropdownMenuAdapterItem?) {
            super.update(data)
            data?.let {
                val menuItem: RadioButton = binding.menuItem
                with(menuItem) {
                    text = context.getString(data.option.longStringRes)
                    isChecked = data.isChecked
                    // isChecked is read right after being assigned, so the font always follows
                    // data.isChecked.
                    typeface = ResourcesCompat.getFont(
                        context,
                        if (isChecked) {
                            R.font.m_1r_medium
                        } else {
                            R.font.m_1r_regular
                        }
                    )
                }
            }
        }

        init {
            // forward clicks on the menu item to the adapter's listener
            binding.menuItem.onClick {
                // Position is read at click time instead of being captured at bind, so rows moved
                // by later changes report their current item; NO_POSITION, as during removal,
                // drops the click.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener?.onItemClick(get(position))
                }
            }
        }
    }
}
