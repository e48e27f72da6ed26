/*
 * Turns a list of ReviewListAdapterItem rows into RecyclerView views. getItemViewType reads each
 * item's ReviewViewType int, onCreateViewHolder maps that int back to a holder class, and
 * onBindViewHolder hands the item to the holder. Each holder inflates its own data-binding layout
 * and delegates drawing to a paired view helper, along with the shared eventTriggerListener. Two
 * adapter-level lists record expanded items: holders append to them from expand callbacks and
 * check them on every bind, so a recycled view redraws the expanded state of whatever item it now
 * shows.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopReviewBinding
import jp.co.valvilio.android.databinding.ItemShopReviewFilterBinding
import jp.co.valvilio.android.databinding.ItemShopReviewNoReviewsBinding
import jp.co.valvilio.android.databinding.ItemShopReviewSummaryBinding
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewEvent
import jp.co.valvilio.ichiba.shop.top.carea.review.sections.ReviewBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.review.sections.filter.FilterViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.review.sections.noreviews.NoReviewsViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.review.sections.review.ReviewViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.review.sections.summary.SummaryViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter.BaseViewHolder
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ReviewSectionsAdapter(
    val eventTriggerListener: EventTriggerListener
) : SimpleAdapter<ReviewListAdapterItem>() {

    // Items whose review text / shop reply has been expanded, kept across rebinds
    private val expandableReviews = mutableListOf<ReviewListAdapterItem>()
    /**
     * add never checks for duplicates, and contains compares with equals, so data class items with
     * equal contents count as the same expanded row.
     */
    private val expandableShopReplies = mutableListOf<ReviewListAdapterItem>()

    override fun getItemViewType(position: Int): Int {
        // RecyclerView caches this int per row and passes it to onCreateViewHolder; a Review item,
        // for instance, yields 2.
        return getItem(position).viewType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by super.onCreateViewHolder for Empty are not ViewHolder, so they are left
        // unbound here.
        if (holder is ViewHolder<*, *>) {
            holder.bindData(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when is exhaustive over the sealed type; an unknown int becomes Empty through
        // fromValue and falls back to the base adapter's holder.
        return when (ReviewViewType.fromValue(viewType)) {
            ReviewViewType.Empty -> super.onCreateViewHolder(parent, viewType)
            ReviewViewType.Filter -> FilterViewHolder(inflater, parent)
            ReviewViewType.Summary -> SummaryViewHolder(inflater, parent)
            ReviewViewType.Review -> ReviewViewHolder(inflater, parent)
            ReviewViewType.NoReviews -> NoReviewsViewHolder(inflater, parent)
        }
    }

    /**
     * Inner so each holder can reach the adapter's expansion lists and listener; the default
     * binding inflates without attaching, since RecyclerView attaches the root itself.
     */
    open inner class ViewHolder<
        Binding : ViewDataBinding,
        ViewHelper : ReviewBaseViewHelper<Binding>
        >(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        protected val viewHelper: ViewHelper,
        protected val binding: Binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
    ) : BaseViewHolder<ReviewListAdapterItem>(binding.root) {

        /**
         * These callbacks fire later, on user expansion. Before the first update() there is no
         * bound item, so the hasData() guard skips them.
         */
        init {
            // The lambdas read data when invoked, not now, so after recycling they record the item
            // currently bound to this holder.
            viewHelper.bindExpand(
                binding,
                { if (hasData()) expandableReviews.add(data) },
                { if (hasData()) expandableShopReplies.add(data) }
            )
        }

        override fun bindData(data: ReviewListAdapterItem) {
            // super.bindData runs first so `data`, which the expand callbacks read, refers to this
            // item.
            super.bindData(data)
            // The two flags tell the helper whether this item's review text and shop reply were
            // expanded earlier.
            viewHelper.bind(
                binding,
                eventTriggerListener,
                data,
                expandableReviews.contains(data),
                expandableShopReplies.contains(data)
            )
        }
    }

    inner class FilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopReviewFilterBinding, FilterViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_review_filter,
            viewHelper = FilterViewHelper()
        ), FilterViewHelper.FilterStateContract {

        /**
         * Lets outside code toggle the filter row's active look on this holder's own binding.
         */
        override fun setActive(isActive: Boolean) = viewHelper.setActive(binding, isActive)
    }

    inner class SummaryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopReviewSummaryBinding, SummaryViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_review_summary,
            viewHelper = SummaryViewHelper()
        )

    /**
     * Supplying binding explicitly replaces the default inflate, so layoutResId here does not
     * drive inflation.
     */
    inner class ReviewViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopReviewBinding, ReviewViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_review_legacy,
            viewHelper = ReviewViewHelper(),
            // The legacy row's own layout, bound by its root's tag (the mapper knows the binding
            // under item_shop_review, the newer row's layout)
            binding = DataBindingUtil.bind(inflater.inflate(R.layout.item_shop_review_legacy, parent, false))!!
        )

    inner class NoReviewsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopReviewNoReviewsBinding, NoReviewsViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_review_no_reviews,
            viewHelper = NoReviewsViewHelper()
        )

    /**
     * Passed into each helper's bind call as the channel through which rows report ReviewEvents.
     */
    interface EventTriggerListener {
        fun onEvent(event: ReviewEvent)
    }
}
