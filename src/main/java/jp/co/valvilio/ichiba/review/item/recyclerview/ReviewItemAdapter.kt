/*
 * Turns a list of reviews into rows and remembers which review texts and shop replies the user has
 * expanded, so that rows reused for another position come back in the same state. Body view types
 * get a holder inflated from item_review_item_list, and other types are left to the base adapter.
 * Each holder owns its own ReviewItemViewHelper. The holder's init wires the expander clicks to
 * add its current review to the adapter's sets. Each bind tells the helper whether the review is
 * in those sets and passes the current mediaClickListener.
 */
package jp.co.valvilio.ichiba.review.item.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataImages
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataReviews
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemReviewItemListBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ReviewItemAdapter :
    SimpleAdapter<ReviewListInfoDataReviews>() {

    /**
     * Expanded state is kept in the adapter rather than in the holders, because holders are reused
     * for other reviews; lookups go by the review type's equals and hashCode.
     */
    private val expandedReviews = hashSetOf<ReviewListInfoDataReviews>()
    private val expandedShopReplies = hashSetOf<ReviewListInfoDataReviews>()
    /**
     * Read at each bind, so a listener assigned later only reaches rows bound after that.
     */
    var mediaClickListener: ReviewMediaClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> ReviewItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_review_item_list,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    interface ReviewMediaClickListener {
        fun onMediaClick(data: ReviewListInfoDataImages)
    }

    inner class ReviewItemViewHolder(
        private val binding: ItemReviewItemListBinding
    ) : BaseViewHolder<ReviewListInfoDataReviews>(binding.root) {

        private val viewHelper = ReviewItemViewHelper()

        init {
            viewHelper.initBinding(
                binding,
                {
                    // Remember that this review has had its text expanded
                    // Avoids having to recompute what to show/hide in onPreDraw()
                    if (hasData()) {
                        expandedReviews.add(data)
                    }
                },
                {
                    // Remember that this reply has had its text expanded
                    // Avoids having to recompute what to show/hide in onPreDraw()
                    if (hasData()) {
                        expandedShopReplies.add(data)
                    }
                }
            )
        }

        fun bind(data: ReviewListInfoDataReviews) {
            // Stores the review in the base holder first; the helper then restores the expanded
            // state taken from the adapter's two sets.
            super.bindData(data)

            viewHelper.bind(
                binding,
                data,
                expandedReviews.contains(data),
                expandedShopReplies.contains(data),
                mediaClickListener
            )
        }
    }
}
