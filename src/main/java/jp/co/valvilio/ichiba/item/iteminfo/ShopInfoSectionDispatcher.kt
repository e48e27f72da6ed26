/*
 * Runs as a callback on the shop info section binding: it walks the shop info adapter's positions
 * and hands each matching view holder to the event's consumer.
 */
package jp.co.valvilio.ichiba.item.iteminfo

import jp.co.valvilio.android.databinding.ItemShopInfoSectionBinding
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.ShopInfoAdapter

class ShopInfoSectionDispatcher(
    private val fragment: ItemInfoFragment,
    private val event: ItemInfoEvent
) : (ItemShopInfoSectionBinding) -> Unit {

    override fun invoke(binding: ItemShopInfoSectionBinding) {
        dispatchToShopInfoSections(binding)
    }

    // Passes the event to each shop info view holder that matches the event's predicate
    fun dispatchToShopInfoSections(binding: ItemShopInfoSectionBinding) {
        val adapter = fragment.itemInfoAdapter.shopInfoAdapter

        // Nothing runs if the adapter or its items are null; positions go from 0 to size minus 1.
        adapter?.items?.indices?.forEach {
            // RecyclerView returns null for positions not currently laid out, so the type check
            // below skips those rows.
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(
                it
            )
            // The event must be a DispatchEventToShopInfoSections, or the cast throws once a
            // holder matches.
            if (holder is ShopInfoAdapter.ShopInfoBaseListViewHolder<*, *>) {
                (event as ItemInfoEvent.DispatchEventToShopInfoSections)
                    .takeIf { it.predicate.test(holder) }
                    ?.consumer?.accept(holder)
            }
        }
    }
}
