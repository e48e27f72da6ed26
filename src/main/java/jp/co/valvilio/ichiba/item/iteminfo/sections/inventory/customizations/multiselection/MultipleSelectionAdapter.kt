/*
 * Shows the choices of a multiple-choice customization as checkbox rows. Each row's checked state
 * is read from the store's selectedCustomizationsValues map, keyed by joinOptionKey(key,
 * displayValue). A tap flips the checkbox on screen and reports the new state to the adapter's
 * checkedChangeListener. The adapter does not write to the store itself, so a rebind shows
 * whatever the store holds, and a toggle that was never recorded there is lost.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.multiselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemDetailCustomizationCheckboxBinding
import jp.co.valvilio.ichiba.bff.itemx.features.item.customizationoptions.SelectionsItem
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.joinOptionKey
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Creates [MultipleSelectionAdapter].
 * @property key String
 * @property itemDetailStore ItemDetailStore
 * @constructor
 */
class MultipleSelectionAdapter(val key: String?, val itemDetailStore: ItemDetailStore?) :
    SimpleAdapter<SelectionsItem>() {

    /**
     * Only SelectionViewHolder instances are bound; holders that the superclass creates for other
     * view types are left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectionViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Body view type gets a checkbox row; every other type falls back to the holders
        // that SimpleAdapter creates.
        return if (ViewType.fromValue(viewType) == ViewType.Body) {
            val binding = DataBindingUtil.inflate<ItemDetailCustomizationCheckboxBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_detail_customization_checkbox,
                parent,
                false
            )
            SelectionViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Gets the Selection items binding
     * @property binding ItemDetailCustomizationCheckboxBinding
     * @constructor
     */
    inner class SelectionViewHolder(
        private val binding: ItemDetailCustomizationCheckboxBinding
    ) :
        BaseViewHolder<SelectionsItem>(binding.root) {

        fun bind(data: SelectionsItem) {
            super.bindData(data)
            binding.optionNameText.text = data.displayValue
            // The checked state is set on every bind because holders are recycled. A null store, a
            // null map or a missing key all leave the box unchecked.
            binding.optionCheckbox.isChecked = itemDetailStore?.selectedCustomizationsValues?.containsKey(
                joinOptionKey(key, data.displayValue)
            ) ?: false

            // The listener is replaced on each bind, so a recycled row reports the item it now
            // shows rather than an earlier one.
            binding.rootLayout.setOnClickListener(
                {
                    handleCheckClick(binding, this@MultipleSelectionAdapter, data, it)
                }
            )
        }
    }

    private fun handleCheckClick(
        binding: ItemDetailCustomizationCheckboxBinding,
        adapter: MultipleSelectionAdapter,
        data: SelectionsItem,
        view: View
    ) {
        // The box is toggled before the listener is notified, so the listener gets the new state;
        // for example, tapping an unchecked row passes true.
        binding.optionCheckbox.isChecked = !binding.optionCheckbox.isChecked
        adapter.checkedChangeListener?.onItemCheckedChanged(data, binding.optionCheckbox.isChecked)
    }
}
