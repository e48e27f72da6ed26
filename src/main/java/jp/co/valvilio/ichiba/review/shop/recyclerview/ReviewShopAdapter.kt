/*
 * Lists shop reviews. A ReviewShopViewHelper wires each row's views and calls back two actions,
 * which the adapter records in checkedItems and uncheckedItems. Both sets belong to the adapter
 * and are shared by all holders. On each bind their membership is passed back to the helper, so a
 * recycled row shows the state of its own review. Image taps go to mediaClickListener.
 */
package jp.co.valvilio.ichiba.review.shop.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataImages
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataReviews
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemReviewShopListBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ReviewShopAdapter : SimpleAdapter<ReviewListInfoDataReviews>() {
    interface ReviewMediaClickListener {
        fun onMediaClick(images: ReviewListInfoDataImages)
    }

    /**
     * This is read at every bind and handed to the helper, so a listener set later only reaches
     * rows bound after that. It is passed as null while unset.
     */
    var mediaClickListener: ReviewMediaClickListener? = null

    /**
     * Membership depends on the review model's equals and hashCode. Equal reviews share one entry.
     * Nothing here removes entries, so a review can end up in both sets.
     */
    val checkedItems: HashSet<ReviewListInfoDataReviews> = HashSet()
    val uncheckedItems: HashSet<ReviewListInfoDataReviews> = HashSet()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val binding = DataBindingUtil.inflate<ItemReviewShopListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_review_shop_list,
                parent,
                false
            )

            ReviewShopViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewShopViewHolder) {
            holder.bind(getItem(position))
        }
    }

    inner class ReviewShopViewHolder(val binding: ItemReviewShopListBinding) :
        BaseViewHolder<ReviewListInfoDataReviews>(binding.root) {
        /**
         * Each holder has its own helper, reused across binds.
         */
        private val helper = ReviewShopViewHelper()

        init {
            // The first callback records the bound review as checked and the second as unchecked.
            // Both skip holders that have no data yet.
            helper.initialize(binding,
                {
                    if (hasData()) {
                        checkedItems.add(getItemData(this@ReviewShopViewHolder))
                    }
                },
                {
                    if (hasData()) {
                        uncheckedItems.add(getItemData(this@ReviewShopViewHolder))
                    }
                }
            )
        }

        /**
         * This returns the holder's data at callback time, meaning the review currently bound, not
         * the one bound when init ran.
         */
        private fun getItemData(holder: ReviewShopViewHolder) = holder.data

        fun bind(itemData: ReviewListInfoDataReviews) {
            bindData(itemData)

            // The membership flags are recomputed on every bind, so a recycled row does not keep
            // the previous review's checked state.
            helper.update(
                binding,
                itemData,
                checkedItems.contains(itemData),
                uncheckedItems.contains(itemData),
                mediaClickListener
            )
        }
    }
}
