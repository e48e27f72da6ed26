/*
 * Sets up one section row whose RecyclerView shows items in a grid. bindEventListener gives the
 * list a GridLayoutManager, this helper's adapter and a margin decoration. It also turns item taps
 * into OpenItemDetailActivity events tagged with the in-shop-category tracker target. bind later
 * pushes each matching section's items into the same adapter, so the adapter is the state both
 * methods share.
 */
package jp.co.valvilio.ichiba.shop.top.sections.inshopcategoryvertical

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

class InShopCategoryVerticalViewHelper :
    ShopTopBaseViewHelper<ItemShopTopSectionItemListBinding>() {
    /**
     * Created once per helper and reused across every bind call, so new data replaces the list
     * instead of creating a new adapter.
     */
    val adapter = InShopCategoryVerticalAdapter()

    override fun bindEventListener(
        binding: ItemShopTopSectionItemListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        // Labelled so the nested with(itemList) block can still reach the Context by name.
        with(binding.root.context) rootContext@{

            // The column count comes from a resource, so it can change with resource qualifiers
            // without code changes.
            val columnSize = resources.getInteger(R.integer.shop_top_item_list_span_count_grid_view)
            with(binding.itemList) {
                layoutManager = GridLayoutManager(this@rootContext, columnSize)
                // The qualifier is needed because inside with(itemList) a bare adapter would mean
                // the RecyclerView's own property.
                adapter = this@InShopCategoryVerticalViewHelper.adapter

                // Adds to any decorations already on the list, so each call of bindEventListener
                // on the same binding adds one more.
                addItemDecoration(
                    ItemMarginDecorator(
                        this@rootContext,
                        R.dimen.spacing_medium,
                        true
                    )
                )
            }

            // Outside the with(itemList) block, adapter means this helper's property again.
            adapter.setClickListener(object : BaseAdapter.ItemClickListener<Items> {
                override fun onItemClick(item: Items) {
                    // A null itemId gives a null itemId in the event; otherwise the id goes
                    // through Int to Long, so 12345 becomes 12345L.
                    eventTriggerListener.onTrigger(
                        ShopTopEvent.OpenItemDetailActivity(
                            itemId = item.itemId?.toInt()?.toLong(),
                            targetElement = ShopTopSectionTracker.TrackerTarget.InShopCategory.openTarget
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
        // Data for any other section type is ignored, and the adapter keeps the items it already
        // had.
        if (data !is ShopTopAdapterItem.InShopCategoryVertical) {
            return
        }
        // Passes a new ArrayList copy of the section's items to the adapter.
        adapter.setItems(ArrayList(data.items))
    }
}
