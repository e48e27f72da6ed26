/*
 * Sets up the grid for a small-image section of the shop top and turns taps into navigation
 * events. bindEventListener gives the RecyclerView its grid layout, adapter and spacing, and
 * installs the click handler. bind then only replaces the adapter's items, and only when the
 * section data is an ImageSmallVertical. Both methods work through the one adapter held in the
 * field.
 */
package jp.co.valvilio.ichiba.shop.top.sections.imagesmallvertical

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageListBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class ImageSmallVerticalViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionImageListBinding>() {
    val adapter = ImageSmallVerticalAdapter()

    override fun bindEventListener(binding: ItemShopTopSectionImageListBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener) {
        val context = binding.root.context
        // The column count comes from a tablet resource flag: 3 on tablets, 2 otherwise. For
        // example, 7 images fill 4 rows on a phone and 3 rows on a tablet.
        val spanCount = if (context.resources.getBoolean(R.bool.isTablet)) {
            3
        } else {
            2
        }
        binding.imageList.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = this@ImageSmallVerticalViewHelper.adapter
            setHasFixedSize(true)
            addItemDecoration(
                    ItemMarginDecorator(context, R.dimen.spacing_medium, true)
            )
        }

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<Image> {
            override fun onItemClick(item: Image) {
                // Images with a null linkUrl do nothing when tapped. Otherwise a NavigateWithLink
                // event carries the link with the ImageSmall tracker target.
                item.linkUrl?.let {
                    eventTriggerListener.onTrigger(
                            ShopTopEvent.NavigateWithLink(
                                    it,
                                    false,
                                    ShopTopSectionTracker.TrackerTarget.ImageSmall,
                                    position)
                    )
                }
            }
        })
    }

    override fun bind(binding: ItemShopTopSectionImageListBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener, data: ShopTopAdapterItem?) {
        // Null data or any other section type returns early and leaves the current items
        // unchanged.
        if (data !is ShopTopAdapterItem.ImageSmallVertical) {
            return
        }
        // ArrayList copies data.images, so later changes to the adapter's list don't reach the
        // section data.
        adapter.items = ArrayList(data.images)
    }
}
