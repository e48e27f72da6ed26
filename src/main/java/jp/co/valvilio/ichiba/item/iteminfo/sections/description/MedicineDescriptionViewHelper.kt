/*
 * Fills the shared description layout for medicine items: onBeforeBind passes false to
 * setVisibleOrGone on the item-number view before each bind, and bindView then sets the medicine
 * caption title and renders any precautions text as HTML.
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
 * View Helper for displaying medicine description section.
 */
class MedicineDescriptionViewHelper : BaseViewHelper<ItemDetailDescriptionSectionBinding>() {
    override fun onBeforeBind(binding: ItemDetailDescriptionSectionBinding) {
        super.onBeforeBind(binding)
        binding.itemNumber.setVisibleOrGone(false)
    }

    override fun bindView(
        binding: ItemDetailDescriptionSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        val context = binding.root.context
        // Without a holder or item info the bind stops here, so the title and caption keep
        // whatever they held before.
        val itemInfoData = data?.itemInfoData ?: return

        val itemDescription = context.resources.getString(R.string.item_desc_medicine_caption)
        val precautions = itemInfoData.precautions?.description
        with(binding) {
            title.text = itemDescription
            // When precautions are null, the caption view is neither filled nor has its visibility
            // changed.
            precautions?.let {
                (itemCaptionContent as HtmlCaptionView).showHtml(context, it, null)
            }
        }
    }
}
