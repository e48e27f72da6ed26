/*
 * Sets up a horizontally scrolling list for an in-shop category section and turns item taps into
 * item-detail events. bindEventListener configures the RecyclerView and the click handler around
 * the shared adapter field. bind swaps in the section's items when the data is an
 * InShopCategoryHorizontal.
 */
package jp.co.valvilio.ichiba.shop.top.sections.inshopcategoryhorizontal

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

class InShopCategoryHorizontalViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionItemListBinding>() {
    val adapter = InShopCategoryHorizontalAdapter()

    override fun bindEventListener(binding: ItemShopTopSectionItemListBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener) {
        val context = binding.root.context
        binding.itemList.apply {
            // reverseLayout is false, so items run from start to end in list order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@InShopCategoryHorizontalViewHelper.adapter
            addItemDecoration(FlickMarginDecorator(context, R.dimen.spacing_xlarge, R.dimen.spacing_xlarge, R.dimen.spacing_medium))
        }
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<Items> {
            override fun onItemClick(item: Items) {
                // A null itemId is passed on as null. The event always uses the InShopCategory
                // tracker's openTarget.
                eventTriggerListener.onTrigger(
                        ShopTopEvent.OpenItemDetailActivity(
                                item.itemId?.toLong(),
                                ShopTopSectionTracker.TrackerTarget.InShopCategory.openTarget
                        )
                )
            }
        })
    }

    override fun bind(binding: ItemShopTopSectionItemListBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener, data: ShopTopAdapterItem?) {
        // Null data and other section types return early and keep the previous items.
        if (data !is ShopTopAdapterItem.InShopCategoryHorizontal) {
            return
        }
        // The copy keeps the adapter's list separate from data.items.
        adapter.items = ArrayList(data.items)
    }
}
