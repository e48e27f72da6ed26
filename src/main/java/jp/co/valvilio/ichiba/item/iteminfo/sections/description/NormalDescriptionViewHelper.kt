/*
 * Fills the shared description layout for normal items: bindView sets the fixed caption title,
 * then shows the product description as HTML and a formatted item number, each only when its value
 * is non-null. When a value is missing, its branch passes false to setVisibleOrGone on that view,
 * so a reused binding does not show text from an earlier item.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.description

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.view.HtmlCaptionView
import jp.co.valvilio.android.databinding.ItemDetailDescriptionSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.views.setVisibleOrGone

/**
 * View Helper for displaying normal description section.
 */
class NormalDescriptionViewHelper : BaseViewHelper<ItemDetailDescriptionSectionBinding>() {
    override fun bindView(
        binding: ItemDetailDescriptionSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        val context = binding.root.context
        // A missing holder or item info returns before any view is touched.
        val itemInfoData = data?.itemInfoData ?: return

        val itemDescription = context.resources.getString(R.string.item_desc_caption)
        val productDescription = itemInfoData.productDescription

        with(binding) {
            title.text = itemDescription
            productDescription?.apply {
                itemCaptionContent.setVisibleOrGone(true)
                (itemCaptionContent as HtmlCaptionView).showHtml(context, this, null)
            } ?: itemCaptionContent.setVisibleOrGone(false)
            val itemNumber = itemInfoData.itemNumber
            itemNumber?.apply {
                binding.itemNumber.setVisibleOrGone(true)
                val itemnumberText = context.getString(R.string.item_desc_number)
                // The item number fills the format argument of the item_desc_number string; for
                // example, 12345 is placed where the template puts its placeholder.
                binding.itemNumber.text = String.format(itemnumberText, this)
            } ?: binding.itemNumber.setVisibleOrGone(false)
        }
    }
}
