package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoData
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Shows review media thumbnails; each cell reports its bound item to the shared item click
 * listener.
 */
class MediaListAdapter : SimpleAdapter<MediaInfoData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MediaViewHolder(
            ItemReviewMediaListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only MediaViewHolder is ever created here, so this check just guards the cast.
        if (holder is MediaViewHolder) {
            holder.update(get(position))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    inner class MediaViewHolder(val binding: ItemReviewMediaListItemBinding) :
        BaseAdapter.BaseViewHolder<MediaInfoData>(binding.root) {
        init {
            // The data is read when the click happens, so a recycled holder reports the item it
            // was last bound to.
            itemView.onClick { (itemClickListener)?.onItemClick(data) }
        }

        override fun update(data: MediaInfoData?) {
            // This runs before the null check, so the base holder receives every bind, including
            // items without media.
            super.update(data)
            // Items without a mediaItem leave the previous image and play button in place.
            val mediaItem = data?.mediaItem ?: return

            // Videos show a play button over their thumbnail
            val mediaUrl = when (mediaItem) {
                is MediaItem.ImageItem -> {
                    // Holders are recycled, so the play button must be hidden explicitly or a
                    // previous video's button would stay.
                    binding.playButton.gone()
                    mediaItem.url
                }
                is MediaItem.VideoItem -> {
                    binding.playButton.visible()
                    mediaItem.thumbnailUrl
                }
            }
            binding.mediaItemImage.setRequestOptions(RequestOptions().centerCrop())
            binding.mediaItemImage.setImageUrl(mediaUrl)
        }
    }
}
