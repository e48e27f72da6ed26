/*
 * Binds the category-name row by writing the title from a Name item into the binding's title view,
 * and ignores other item types.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.name

import jp.co.valvilio.android.databinding.CategoryNameItemBinding
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.CategoryBaseViewHelper

class CategoryNameViewHelper : CategoryBaseViewHelper<CategoryNameItemBinding>() {
    override fun update(
        binding: CategoryNameItemBinding,
        data: CategoryItemListAdapterItem?,
        categoryId: String?,
        shopId: Long?,
        shopCode: String?,
        eventTriggerListener: CategoryAdapter.EventTriggerListener?
    ) {
        if (data !is CategoryItemListAdapterItem.Name) return
        // A null name returns without touching the view, so a reused binding keeps its previous
        // title.
        val categoryTitle = data.name ?: return
        binding.categoryTitle.setText(categoryTitle)
    }
}
