/*
 * Shows a plain text section in the shop top list by copying the Text item's text into the row's
 * text view.
 */
package jp.co.valvilio.ichiba.shop.top.sections.text

import jp.co.valvilio.android.databinding.ItemShopTopSectionTextBinding
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper

class TextViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionTextBinding>() {
    override fun bind(
        binding: ItemShopTopSectionTextBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: ShopTopAdapterItem?
    ) {
        // Rows given null or any other item type are left unchanged, with no error.
        if (data !is ShopTopAdapterItem.Text) return
        binding.text.text = data.text
    }
}
