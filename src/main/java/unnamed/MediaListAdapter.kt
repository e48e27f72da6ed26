package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoData
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * The grid of the review media list page: one cell a review image or video (its thumbnail, with
 * the play mark on videos); a tap goes to the item click listener. Written from its caller,
 * MediaListDetailsFragment.
 */
class MediaListAdapter : SimpleAdapter<MediaInfoData>() {

    inner class MediaViewHolder(val binding: ItemReviewMediaListItemBinding) :
        BaseAdapter.BaseViewHolder<MediaInfoData>(binding.root) {

        init {
            binding.root.onClick {
                // A tap before the first bind has no item to report.
                if (isDataInitialized()) itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: MediaInfoData?) {
            super.update(data)
            val item = data?.mediaItem ?: return
            when (item) {
                is MediaItem.ImageItem -> {
                    binding.mediaItemImage.setImageUrl(item.thumbnailUrl ?: item.url)
                    binding.playButton.visibility = View.GONE
                }
                is MediaItem.VideoItem -> {
                    binding.mediaItemImage.setImageUrl(item.thumbnailUrl)
                    binding.playButton.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.parse(viewType)) {
            ViewType.Body -> MediaViewHolder(
                ItemReviewMediaListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MediaViewHolder) holder.update(get(position))
    }
}
