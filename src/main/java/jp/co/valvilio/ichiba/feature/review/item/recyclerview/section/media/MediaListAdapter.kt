/*
 * Shows media thumbnails as RecyclerView rows. onCreateViewHolder builds a MediaViewHolder for the
 * Body view type and hands every other type to SimpleAdapter. onBindViewHolder passes the item at
 * each position to that holder. The holder loads the image URL for a photo, or the thumbnail URL
 * plus a play button for a video, and reports row taps to the adapter's itemClickListener.
 */
package jp.co.valvilio.ichiba.feature.review.item.recyclerview.section.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ItemReviewMediaListItemBinding

internal class MediaListAdapter : SimpleAdapter<MediaListAdapterItem>() {

    /**
     * Only media rows are bound here, so holders SimpleAdapter made for other view types are left
     * unchanged; a position holding no Item reaches update as null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaViewHolder -> holder.update(get(position) as? MediaListAdapterItem.Item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                MediaViewHolder(
                    ItemReviewMediaListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    inner class MediaViewHolder(private val binding: ItemReviewMediaListItemBinding) :
        BaseAdapter.BaseViewHolder<MediaListAdapterItem.Item>(binding.root) {

        init {
            // The listener is read when the tap happens, so one set after this holder was created
            // still receives the click, along with the data the base holder has at that moment.
            itemView.onClick { itemClickListener?.onItemClick(data) }
        }

        override fun update(data: MediaListAdapterItem.Item?) {
            // This runs before the early return, so the base holder gets the value even when there
            // is no media; in that case a recycled row keeps its previous image and play-button
            // state.
            super.update(data)

            val mediaData = data?.data?.mediaItem ?: return
            var imageUrl = when (mediaData) {
                is MediaItem.ImageItem -> {
                    // The play button is set in both branches so a recycled row does not keep the
                    // state of the previous media type.
                    binding.playButton.gone()
                    mediaData.url
                }
                is MediaItem.VideoItem -> {
                    binding.playButton.visible()
                    mediaData.thumbnailUrl
                }
            }

            binding.mediaItemImage.apply {
                // Options are applied before the URL so the load uses the center crop.
                setRequestOptions(RequestOptions().centerCrop())
                setImageUrl(imageUrl)
            }
        }
    }
}
