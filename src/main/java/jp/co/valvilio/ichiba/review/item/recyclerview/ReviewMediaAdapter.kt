/*
 * Shows a review's images as rows and reports clicks on them. Body view types get a holder
 * inflated from item_review_item_image, and other types fall back to the base adapter. Each holder
 * loads its image from the bound item's url. A click forwards the holder's bound item to the
 * adapter's clickListener, but only once the holder has data.
 */
package jp.co.valvilio.ichiba.review.item.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataImages
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemReviewItemImageBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ReviewMediaAdapter :
    SimpleAdapter<ReviewListInfoDataImages>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewMediaViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> ReviewMediaViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_review_item_image,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ReviewMediaViewHolder(
        private val binding: ItemReviewItemImageBinding
    ) : BaseViewHolder<ReviewListInfoDataImages>(binding.root) {

        init {
            // Set once per holder, but the click reads the holder's data when it happens, so a
            // reused row reports the image it shows now.
            binding.root.setOnClickListener {
                if (hasData()) {
                    clickListener?.onItemClick(data)
                }
            }
        }

        fun bind(data: ReviewListInfoDataImages) {
            super.bindData(data)

            // The image is taken straight from the item's url on every bind, replacing whatever
            // the reused view showed before.
            binding.reviewImage.setImageUrl(data.url)
        }
    }
}
