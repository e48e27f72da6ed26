/*
 * Shows the choices of a single-choice customization as text rows and forwards a tap to the
 * adapter's clickListener with the tapped item. Unlike the checkbox adapter, it keeps no selection
 * state, so what a tap does is decided entirely by the listener.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.singleselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CustomizationSingleSelectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.item.customizationoptions.SelectionsItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class SingleSelectionAdapter :
    SimpleAdapter<SelectionsItem>() {

    /**
     * Only SingleSelectionViewHolder instances are bound; holders of other view types are left as
     * they are.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SingleSelectionViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The Body type gets the single-selection layout; every other type is created by
        // SimpleAdapter.
        return if (ViewType.fromValue(viewType) == ViewType.Body) {
            val binding = DataBindingUtil.inflate<CustomizationSingleSelectionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.customization_single_selection,
                parent,
                false
            )
            SingleSelectionViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Gets the Selection items binding
     * @property binding CustomizationSingleSelectionBinding
     * @constructor
     */
    inner class SingleSelectionViewHolder(private val binding: CustomizationSingleSelectionBinding) :
        BaseViewHolder<SelectionsItem>(binding.root) {

        fun bind(data: SelectionsItem) {
            super.bindData(data)
            binding.text.apply {
                text = data.displayValue
                // The listener sits on the text view rather than on the row root. It is reset on
                // each bind so that a recycled view reports its current item.
                setOnClickListener({ handleClick(this@SingleSelectionAdapter, data, it) })
            }
        }
    }

    private fun handleClick(adapter: SingleSelectionAdapter, data: SelectionsItem, view: View) {
        // If clickListener is null, a tap does nothing.
        adapter.clickListener?.onItemClick(data)
    }
}
