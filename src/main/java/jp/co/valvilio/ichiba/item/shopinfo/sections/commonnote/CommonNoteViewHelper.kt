/*
 * Renders the shop's common note as HTML in the section's caption view. The caption's setUp is
 * called once when a binding is supplied, and each bind after that draws the current note.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.commonnote

import jp.co.valvilio.android.databinding.ShopCommonNoteSectionBinding
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper

class CommonNoteViewHelper : BaseViewHelper<ShopCommonNoteSectionBinding>() {

    override fun requireBinding(binding: ShopCommonNoteSectionBinding) {
        super.requireBinding(binding)
        binding.caption.setUp(binding.root.context)
    }

    override fun bind(
        binding: ShopCommonNoteSectionBinding,
        listener: ShopInfoAdapter.EventTriggerListener?,
        holder: ItemDetailInfoHolder?,
    ) {
        // If the holder, the shop data or the note is null, nothing is drawn, and the caption
        // keeps what it showed before.
        holder?.shopInfoData?.commonNote?.let {
            binding.caption.showHtml(binding.root.context, it, null)
        }
    }
}
