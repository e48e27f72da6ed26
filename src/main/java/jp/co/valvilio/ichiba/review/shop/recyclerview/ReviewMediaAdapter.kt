/*
 * Lists review images. Body rows inflate item_review_item_image and load the image from its URL,
 * while every other view type is created by SimpleAdapter. A tap on a row passes the image bound
 * to that row to clickListener.
 */
package jp.co.valvilio.ichiba.review.shop.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataImages
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemReviewItemImageBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ReviewMediaAdapter : SimpleAdapter<ReviewListInfoDataImages>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The raw viewType is decoded through BaseAdapter.ViewType, and only Body gets the image
        // holder.
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val binding = DataBindingUtil.inflate<ItemReviewItemImageBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_review_item_image,
                parent,
                false
            )

            ReviewMediaViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are neither bound here nor passed to super.onBindViewHolder.
        if (holder is ReviewMediaViewHolder) {
            holder.bind(getItem(position))
        }
    }

    inner class ReviewMediaViewHolder(val binding: ItemReviewItemImageBinding) :
        BaseViewHolder<ReviewListInfoDataImages>(binding.root) {
        init {
            // The listener is set once per holder. It reads data when clicked, so after recycling
            // it reports the item currently bound.
            binding.root.setOnClickListener {
                // This ignores taps on a holder that has not been bound yet.
                if (!hasData()) {
                    return@setOnClickListener
                }
                clickListener?.onItemClick(data)
            }
        }

        fun bind(data: ReviewListInfoDataImages) {
            // bindData runs first, so data and hasData() are up to date before any click.
            bindData(data)
            binding.reviewImage.setImageUrl(data.url)
        }
    }
}
