/*
 * Base for helpers that fill one section's data binding. onBind is an optional hook that does
 * nothing unless overridden, while every helper must implement update to push an adapter item and
 * shop context into the binding.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections

import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryItemListAdapterItem

abstract class CategoryBaseViewHelper<Binding : ViewDataBinding> {
    open fun onBind(binding: Binding) {
        // no-op
    }

    /**
     * Data may be null or of another item subtype, so implementations check the type before
     * binding.
     */
    abstract fun update(
        binding: Binding,
        data: CategoryItemListAdapterItem?,
        categoryId: String?,
        shopId: Long?,
        shopCode: String?,
        eventTriggerListener: CategoryAdapter.EventTriggerListener?
    )
}
