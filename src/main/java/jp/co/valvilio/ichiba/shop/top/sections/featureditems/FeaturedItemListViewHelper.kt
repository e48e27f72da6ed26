/*
 * Hosts the featured items row of the shop top page. It owns one FeaturedItemListAdapter and, when
 * event listeners are bound, puts it in a horizontal RecyclerView with flick margins. Each
 * FeaturedItems entry that is bound replaces the adapter's items. Card taps become an
 * OpenItemDetailActivity event tagged with the featured items tracker target. The adapter is
 * attached to the list only in bindEventListener, so items set by bind appear only once that has
 * run.
 */
package jp.co.valvilio.ichiba.shop.top.sections.featureditems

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

class FeaturedItemListViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionItemListBinding>() {

    /**
     * One instance per helper, shared by both binding steps, so the list and the click listener
     * refer to the same adapter.
     */
    val adapter = FeaturedItemListAdapter()

    override fun bindEventListener(
        binding: ItemShopTopSectionItemListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context

        binding.itemList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@FeaturedItemListViewHelper.adapter
            addItemDecoration(
                FlickMarginDecorator(
                    context,
                    R.dimen.spacing_xlarge,
                    R.dimen.spacing_xlarge,
                    R.dimen.spacing_medium
                )
            )
        }

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<Items> {
            override fun onItemClick(item: Items) {
                // A missing itemId becomes a null id in the event rather than suppressing the
                // event.
                eventTriggerListener.onTrigger(
                    ShopTopEvent.OpenItemDetailActivity(
                        item.itemId?.toLong(),
                        ShopTopSectionTracker.TrackerTarget.FeaturedItems.openTarget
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
        if (data !is ShopTopAdapterItem.FeaturedItems) {
            return
        }

        // Copies the items into a new ArrayList before handing them to the adapter.
        adapter.setItems(ArrayList(data.items))
    }
}
