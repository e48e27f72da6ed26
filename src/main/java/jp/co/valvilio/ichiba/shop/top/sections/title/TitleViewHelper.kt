/*
 * Shows a section heading in the shop top list by copying the Title item's text into the row's
 * title view.
 */
package jp.co.valvilio.ichiba.shop.top.sections.title

import jp.co.valvilio.android.databinding.ItemShopTopSectionTitleBinding
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper

class TitleViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionTitleBinding>() {
    override fun bind(
        binding: ItemShopTopSectionTitleBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: ShopTopAdapterItem?
    ) {
        // Rows given null or any other item type are left unchanged, with no error.
        if (data !is ShopTopAdapterItem.Title) return
        binding.title.text = data.text
    }
}
