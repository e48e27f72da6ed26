/*
 * Wires the shop-top reviews section. bindEventListener gives the RecyclerView a vertical linear
 * layout, gray dividers and this helper's private adapter, and routes review taps to the section's
 * event listener; bind then supplies the review list. The adapter is created with the helper, so
 * the click listener set in bindEventListener applies to every list that bind supplies later.
 */
package jp.co.valvilio.ichiba.shop.top.sections.itemreviews

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemReviewsBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ItemReview
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class ItemReviewsViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionItemReviewsBinding>() {
    private val adapter = ItemReviewsAdapter()

    override fun bindEventListener(
        binding: ItemShopTopSectionItemReviewsBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context
        binding.reviewList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ItemReviewsViewHelper.adapter

            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // If the divider drawable cannot be loaded, the decoration keeps its default
                    // drawable.
                    ContextCompat.getDrawable(context, R.drawable.divider_gray)?.let {
                        setDrawable(it)
                    }
                }
            )
        }

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<ItemReview> {
            override fun onItemClick(item: ItemReview) {
                // Opens the detail screen of the reviewed item with the ItemReviews tracking
                // target; a null itemId stays null.
                eventTriggerListener.onTrigger(
                    ShopTopEvent.OpenItemDetailActivity(
                        item.itemId?.toInt()?.toLong(),
                        ShopTopSectionTracker.TrackerTarget.ItemReviews.openTarget
                    )
                )
            }
        })
    }

    override fun bind(
        binding: ItemShopTopSectionItemReviewsBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: ShopTopAdapterItem?
    ) {
        // Other section types are ignored, leaving the current reviews in place; accepted reviews
        // are copied into a new ArrayList.
        if (data !is ShopTopAdapterItem.ItemReviews) {
            return
        }
        adapter.setItems(ArrayList(data.reviews))
    }
}
