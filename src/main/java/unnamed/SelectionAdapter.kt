package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.SelectionsAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

/**
 * The choices of a multiple-selection customization option, one check box each. A choice starts
 * checked when the stored selections hold its key (the option's key with the choice's value, as
 * CustomizationFormatter.formatKeyValue builds it); a tap reports the new state to the item
 * checked-change listener.
 */
internal class SelectionAdapter(
    private val customizationKey: String?,
    private val selectionValues: CustomizationState?
) : SimpleAdapter<SelectionsAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CheckboxViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ViewType.parse(viewType) == ViewType.Body) {
            CheckboxViewHolder(SelectionCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class CheckboxViewHolder(private val binding: SelectionCheckboxBinding) :
        BaseAdapter.BaseViewHolder<SelectionsAdapterItem>(binding.root) {

        override fun update(data: SelectionsAdapterItem?) {
            super.update(data)
            val value = data?.item?.displayValue
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.text = value
            binding.checkBox.isChecked = selectionValues?.selectedCustomizationsKeys
                ?.contains(CustomizationFormatter.formatKeyValue(customizationKey, value)) == true
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                data ?: return@setOnCheckedChangeListener
                itemCheckedChangeListener?.onItemCheckChanged(data, isChecked)
            }
        }
    }
}
