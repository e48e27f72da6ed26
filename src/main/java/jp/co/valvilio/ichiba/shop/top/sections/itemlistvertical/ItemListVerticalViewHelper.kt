/*
 * Wires a shop-top section that shows items in a grid. bindEventListener sets up the RecyclerView
 * and routes item taps to the section's event listener, and bind feeds the item list into the
 * adapter. Each helper owns one adapter, so both methods act on the same instance, and the click
 * listener set in bindEventListener stays in force for the items that bind supplies later.
 */
package jp.co.valvilio.ichiba.shop.top.sections.itemlistvertical

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemListBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Item as Items
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class ItemListVerticalViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionItemListBinding>() {
    val adapter = ItemListVerticalAdapter()
    override fun bindEventListener(
        binding: ItemShopTopSectionItemListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context
        binding.itemList.apply {
            // The grid's column count is read from an integer resource rather than fixed in code.
            layoutManager = GridLayoutManager(
                context,
                context.resources.getInteger(R.integer.shop_top_item_list_span_count_grid_view)
            )
            adapter = this@ItemListVerticalViewHelper.adapter
            addItemDecoration(
                ItemMarginDecorator(context, R.dimen.spacing_medium, true)
            )
        }

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<Items> {
            override fun onItemClick(item: Items) {
                // Opens the item detail screen with the ItemList tracking target; a null itemId is
                // passed on as null.
                eventTriggerListener.onTrigger(
                    ShopTopEvent.OpenItemDetailActivity(
                        item.itemId?.toInt()?.toLong(),
                        ShopTopSectionTracker.TrackerTarget.ItemList.openTarget
                    )
                )
            }
        })
    }

    override fun bind(
        binding: ItemShopTopSectionItemListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: ShopTopAdapterItem?
    ) {
        // Data of any other section type is ignored, and the adapter keeps its previous items.
        if (data !is ShopTopAdapterItem.ItemListVertical) {
            return
        }
        // The items are copied into a new ArrayList, so the adapter does not hold the section's
        // own list.
        adapter.setItems(ArrayList(data.items))
    }
}
