/*
 * Sets up one section row whose RecyclerView scrolls items horizontally. bindEventListener gives
 * the list a horizontal LinearLayoutManager, this helper's adapter, a FlickMarginDecorator and a
 * click listener. That listener turns a tapped item into an OpenItemDetailActivity event tagged
 * with the item-list tracker target. bind then fills the same adapter with the items of an
 * ItemListHorizontal section.
 */
package jp.co.valvilio.ichiba.shop.top.sections.itemlisthorizontal

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemListBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Item as Items
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class ItemListHorizontalViewHelper :
    ShopTopBaseViewHelper<ItemShopTopSectionItemListBinding>() {
    /**
     * A single adapter per helper, kept across bind calls, which replace its items.
     */
    val adapter = ItemListHorizontalAdapter()

    override fun bindEventListener(
        binding: ItemShopTopSectionItemListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        with(binding.root.context) rootContext@{
            with(binding.itemList) {
                // Horizontal and not reversed, so the first item sits at the start edge.
                layoutManager = LinearLayoutManager(this@rootContext, LinearLayoutManager.HORIZONTAL, false)
                // Qualified because within with(itemList) a bare adapter would refer to the
                // RecyclerView's property.
                adapter = this@ItemListHorizontalViewHelper.adapter

                // Adds to the existing decorations each time bindEventListener runs on this list.
                addItemDecoration(
                    FlickMarginDecorator(
                        this@rootContext,
                        R.dimen.spacing_xlarge,
                        R.dimen.spacing_xlarge,
                        R.dimen.spacing_medium
                    )
                )
            }

            // Here, outside with(itemList), adapter is the helper's own adapter.
            adapter.setClickListener(object : BaseAdapter.ItemClickListener<Items> {
                override fun onItemClick(item: Items) {
                    // itemId passes through Int to Long, so 678 becomes 678L, and a null id stays
                    // null.
                    eventTriggerListener.onTrigger(
                        ShopTopEvent.OpenItemDetailActivity(
                            itemId = item.itemId?.toInt()?.toLong(),
                            targetElement = ShopTopSectionTracker.TrackerTarget.ItemList.openTarget
                        )
                    )
                }
            })
        }
    }

    override fun bind(
        binding: ItemShopTopSectionItemListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: ShopTopAdapterItem?
    ) {
        // Other section types leave the adapter's current items unchanged.
        if (data !is ShopTopAdapterItem.ItemListHorizontal) {
            return
        }
        // The adapter receives a fresh ArrayList copy of the section's items.
        adapter.setItems(ArrayList(data.items))
    }
}
