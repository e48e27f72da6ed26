/*
 * A RecyclerView adapter that shows each review media item as an image loaded from its URL and
 * reports taps through the base adapter's click listener. Body view types get a
 * ReviewMediaViewHolder, and other types fall back to the superclass. Binding updates only holders
 * of this class.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.ichiba.feature.review.shop.recyclerview.ReviewMediaAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class ReviewMediaAdapter : SimpleAdapter<ReviewMediaAdapterItem>() {

    inner class ReviewMediaViewHolder(val binding: ReviewMediaItemBinding) :
        BaseAdapter.BaseViewHolder<ReviewMediaAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // Taps made before any item is bound are ignored, so the listener never receives
                // uninitialized data.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: ReviewMediaAdapterItem?) {
            super.update(data)
            if (data == null) return
            // Only the media URL is bound, and the item's other fields are not shown.
            binding.reviewImage.setImageUrl(data.media.url)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = LayoutInflater.from(parent.context)

        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding: ReviewMediaItemBinding =
                    ReviewMediaItemBinding.inflate(context, parent, false)
                ReviewMediaViewHolder(binding)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewMediaViewHolder -> holder.update(get(position))
        }
    }
}
