/*
 * Backs the no-items row, which uses the list error layout. Its update leaves the view untouched,
 * so the row shows whatever the layout defines, whatever item, category or shop is passed in.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.noitems

import jp.co.valvilio.android.databinding.CategoryItemListErrorBinding
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.CategoryBaseViewHelper

class NoItemsViewHelper : CategoryBaseViewHelper<CategoryItemListErrorBinding>() {
    override fun update(
        binding: CategoryItemListErrorBinding,
        data: CategoryItemListAdapterItem?,
        categoryId: String?,
        shopId: Long?,
        shopCode: String?,
        eventTriggerListener: CategoryAdapter.EventTriggerListener?
    ) {
    }

}
