package jp.co.valvilio.ichiba.item.iteminfo.sections.review.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopReviewItemBinding
import jp.co.valvilio.ichiba.bff.itemx.features.item.review.ReviewItem
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * The item page's review section list: one row per review, with its rating, date, reviewer,
 * theme and text, and the shop's reply (titled with the shop's name) when the review has one.
 */
class ReviewItemAdapter : SimpleAdapter<ReviewItem>() {

    /**
     * Titles the shop replies; null falls back to the generic reply title.
     */
    private var shopName: String? = null

    fun setShopName(shopName: String?) {
        this.shopName = shopName
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders the base adapter creates for other view types are not bound here.
        (holder as? ReviewViewHolder)?.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only body rows use the review layout; every other view type falls back to the base
        // adapter.
        if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val binding = DataBindingUtil.inflate<ItemTopReviewItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_top_review_item,
                parent,
                false
            )
            return ReviewViewHolder(binding)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    inner class ReviewViewHolder(val binding: ItemTopReviewItemBinding) :
        BaseAdapter<ReviewItem>.BaseViewHolder<ReviewItem>(binding.root) {

        fun bind(review: ReviewItem) {
            super.bindData(review)
            val context = binding.root.context

            // A missing evaluation shows zero stars.
            binding.reviewRating.rating = (review.evaluation ?: 0.0).toFloat()
            // The server time's date part, e.g. "2020-01-31 10:00:00" gives "2020/01/31".
            binding.reviewDate.text = formatDate(review.regTime)

            binding.reviewerName.text = review.getUsername(context)
            binding.reviewerInfo.text = if (review.shouldShowAgeSex()) review.getAgeSex(context) else ""
            binding.reviewerInfo.setVisibleOrGone(review.shouldShowAgeSex())

            binding.reviewTitle.text = review.reviewTheme
            binding.reviewTitle.setVisibleOrGone(!review.reviewTheme.isNullOrEmpty())
            binding.reviewText.text = review.review

            val hasReply = !review.shopReply.isNullOrEmpty()
            binding.shopReplyContainer.setVisibleOrGone(hasReply)
            if (hasReply) {
                binding.shopReplyTitle.text =
                    shopName?.takeIf { it.isNotEmpty() }
                        ?: context.getString(R.string.item_detail_shop_reply_title)
                binding.shopReplyText.text = review.shopReply
                binding.shopReplyDate.text = formatDate(review.shopReplyDate)
            }
        }
    }

    companion object {
        /**
         * Keeps the date part of a server time and writes it with slashes; null gives "".
         */
        fun formatDate(serverTime: String?): String =
            serverTime?.substringBefore(' ')?.replace('-', '/').orEmpty()
    }
}
