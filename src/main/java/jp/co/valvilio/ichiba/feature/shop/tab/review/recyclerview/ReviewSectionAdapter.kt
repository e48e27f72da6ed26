/*
 * Displays a review section as a list of SectionItem rows, creating one view holder per item view
 * type and passing user events to a ReviewEventListener. Each holder pairs a ViewBinding with a
 * ReviewItemBinder helper. When the holder is built, the helper wires the shared controls and two
 * callbacks that record the holder's current item in addedItems or removedItems. On every bind,
 * the helper gets the item plus whether it is in either set. Both sets belong to the adapter, not
 * to a holder, so the recorded state stays with the item when views are recycled.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.HashSet
import jp.co.valvilio.ichiba.feature.shop.tab.review.ReviewEvent
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.NoReviewsBinding
import unnamed.ReviewBinding
import unnamed.ReviewItemBinder
import unnamed.ShopReviewCountBinder
import unnamed.ShopReviewDelegate
import unnamed.ShopReviewItemBinder
import unnamed.SummaryBinding

class ReviewSectionAdapter(val eventTriggerListener: ReviewEventListener) :
    SimpleAdapter<SectionItem>() {

    /**
     * These sets are matched by item equality, and SectionItem subclasses are data classes, so an
     * equal item built again later still counts as added or removed.
     */
    private val addedItems = HashSet<SectionItem>()
    private val removedItems = HashSet<SectionItem>()

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the item's sealed subtype; for example, a ReviewItem yields 1,
        // which onCreateViewHolder maps back through fromValue.
        return get(position).viewType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by the base adapter are not ItemViewHolders, so they get no data here.
        if (holder is ItemViewHolder<*, *>) holder.update(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Empty and any unknown value have no holder of their own and go to the base adapter's
        // holder.
        return when (ReviewSectionViewType.fromValue(viewType)) {
            ReviewSectionViewType.Summary -> SummaryViewHolder(inflater, parent)
            ReviewSectionViewType.Review -> ReviewViewHolder(inflater, parent)
            ReviewSectionViewType.NoReviews -> NoReviewsViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    interface ReviewEventListener {
        fun onReviewEvent(event: ReviewEvent)
    }

    open inner class ItemViewHolder<Binding : ViewBinding, ViewHelper : ReviewItemBinder<Binding>>(
        val binding: Binding,
        val viewHelper: ViewHelper
    ) : BaseAdapter.BaseViewHolder<SectionItem>(binding.root) {
        init {
            // These callbacks fire later, from the bound view, and read data at that moment, so
            // they record whichever item the possibly recycled holder shows at that time.
            viewHelper.bindCommonParts(binding, eventTriggerListener, {
                // Skips recording if no item has been bound to this holder yet.
                if (isDataInitialized()) {
                    addedItems.add(data)
                }
            }, {
                if (isDataInitialized()) {
                    removedItems.add(data)
                }
            })
        }

        override fun update(data: SectionItem?) {
            super.update(data)
            // super.update runs first so that data, which the callbacks read, already points at
            // the new item; the two flags tell the helper whether this item was marked added or
            // removed.
            viewHelper.bindData(binding, eventTriggerListener, data, addedItems.contains(data), removedItems.contains(data))
        }
    }

    inner class SummaryViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SummaryBinding, ShopReviewDelegate>(SummaryBinding.inflate(inflater, parent, false), ShopReviewDelegate())

    inner class ReviewViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<ReviewBinding, ShopReviewItemBinder>(ReviewBinding.inflate(inflater, parent, false), ShopReviewItemBinder())

    inner class NoReviewsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<NoReviewsBinding, ShopReviewCountBinder>(NoReviewsBinding.inflate(inflater, parent, false), ShopReviewCountBinder())
}
