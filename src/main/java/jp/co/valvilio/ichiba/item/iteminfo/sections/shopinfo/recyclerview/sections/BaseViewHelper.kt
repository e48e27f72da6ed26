package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections

import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter

/**
 * Base implementation for view helpers that provide the business logic for binding views.
 */
abstract class BaseViewHelper<Binding : ViewDataBinding> {

    /**
     * Sets up the views of the given binding.
     */
    open fun setupBinding(binding: Binding) {
    }

    /**
     * Binds the given binding to the data.
     */
    abstract fun bind(binding: Binding, listener: ItemInfoAdapter.EventTriggerListener?, data: ItemDetailInfoHolder?)
}
