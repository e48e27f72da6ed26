/*
 * Adapter for a review's horizontal media strip. It inflates a media view holder for the body view
 * type and leaves other view types to SimpleAdapter. Each media holder shows either an image or a
 * video thumbnail, center-cropped. Taps are passed to the adapter's itemClickListener: for an
 * image the whole cell is clickable, for a video only the play button.
 */
package jp.co.valvilio.ichiba.feature.review.item.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.ReviewMediaItemBinding

class ReviewMediaAdapter : SimpleAdapter<ReviewMediaAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the superclass created for other view types are left unbound.
        if (holder !is ReviewMediaViewHolder) return
        holder.update(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (ViewType.parse(viewType) == ViewType.Body) {
            val reviewMediaItemBinding = ReviewMediaItemBinding.inflate(inflater, parent, false)
            ReviewMediaViewHolder(reviewMediaItemBinding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ReviewMediaViewHolder(val binding: ReviewMediaItemBinding) :
        BaseAdapter.BaseViewHolder<ReviewMediaAdapterItem>(binding.root) {
        override fun update(data: ReviewMediaAdapterItem?) {
            super.update(data)
            data ?: return
            // The center-crop options are set before the URL is loaded.
            val requestOptions = RequestOptions().centerCrop()
            binding.reviewImage.setRequestOptions(requestOptions)
            when (data) {
                is ReviewMediaAdapterItem.ReviewImageAdapterItem -> {
                    binding.reviewImage.setImageUrl(data.data.url)
                    binding.playButton.visibility = View.GONE
                    binding.root.onClick {
                        // The listener is read at tap time, so a listener swapped in after binding
                        // still receives the tap.
                        itemClickListener?.onItemClick(data)
                    }
                }
                is ReviewMediaAdapterItem.ReviewVideoAdapterItem -> {
                    binding.reviewImage.setImageUrl(data.data.thumbnailUrl)
                    binding.playButton.visibility = View.VISIBLE
                    // Clears any whole-cell listener a recycled image cell may have left behind,
                    // so a video responds only through its play button.
                    binding.root.setOnClickListener(null)
                    binding.playButton.onClick {
                        itemClickListener?.onItemClick(data)
                    }
                }
                else -> {}
            }
        }
    }
}
