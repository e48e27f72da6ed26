/*
 * Connects the Link section of the shop top screen to its inner RecyclerView. bindEventListener
 * sets up the list and turns row taps into navigation events. bind then replaces the adapter's
 * rows from a ShopTopAdapterItem.Link. One LinkListAdapter is kept for the helper's lifetime, so
 * the same instance serves both steps.
 */
package jp.co.valvilio.ichiba.shop.top.sections.link

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.databinding.ItemShopTopSectionTextListBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Link
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class LinkViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionTextListBinding>() {

    val adapter = LinkListAdapter()

    override fun bindEventListener(
        binding: ItemShopTopSectionTextListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter refers to the RecyclerView's own property, so the
            // helper's adapter needs the qualified this.
            adapter = this@LinkViewHelper.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        adapter.apply {
            clickListener = object : BaseAdapter.ItemClickListener<Link> {
                override fun onItemClick(item: Link) {
                    // Only links with a non-null url emit an event; taps on rows without a url are
                    // ignored. Inside run, this is the url string, and the qualified
                    // this@LinkViewHelper supplies the section's position.
                    item.url?.run {
                        eventTriggerListener.onTrigger(
                            ShopTopEvent.NavigateWithLink(
                                linkUrl = this,
                                forceWebview = true,
                                targetElement = ShopTopSectionTracker.TrackerTarget.Link,
                                position = this@LinkViewHelper.position
                            )
                        )
                    }
                }
            }
        }
    }

    override fun bind(
        binding: ItemShopTopSectionTextListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: ShopTopAdapterItem?
    ) {
        // Null data and items of any other section type leave the current rows unchanged.
        if (data !is ShopTopAdapterItem.Link) return

        // The links are copied into a new ArrayList, so the adapter never holds the item's own
        // list.
        adapter.setItems(ArrayList(data.links))
    }
}
