package jp.co.valvilio.ichiba.item.iteminfo.sections.top

import android.content.Intent

import jp.co.valvilio.android.databinding.ItemTopSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.store.ItemDetailStore

/**
 * The item info's top section: its bookmark button asks the screen to bookmark the item, as the
 * share section's does (the screen adds it, or signs the user in first).
 */
class ItemTopViewHelper : BaseViewHelper<ItemTopSectionBinding>() {

    override fun bindView(
        binding: ItemTopSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        binding.bookmarkButton.setOnClickListener {
            listener?.onEvent(
                ItemInfoEvent.ItemBookmarkEvent(
                    ItemViewType.TopSection,
                    data?.itemInfoData?.itemId,
                    data?.shopInfoData?.shopId
                )
            )
        }
    }

    /**
     * The screens this section opens (images, movie) hand back nothing that its views show.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
