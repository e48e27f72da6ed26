/*
 * Shows bookmarked items as thumbnail rows. Body view types get a holder inflated from the
 * thumbnail layout, other view types are built by the base class, and binding sets the item's data
 * and loads a thumbnail sized to the list image dimension.
 */
package jp.co.valvilio.ichiba.bookmark.item.list.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBookmarkItemThumbnailBinding
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Adapter for the bookmark item list.
 */
class BookmarkItemThumbnailAdapter : SimpleAdapter<ItemBookmark>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the base class built for other view types are not bound here.
        if (holder is ThumbnailViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The raw view type int is mapped back to BaseAdapter.ViewType, so only Body rows use the
        // thumbnail layout.
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val binding: ItemBookmarkItemThumbnailBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bookmark_item_thumbnail,
                    parent,
                    false
                )
            ThumbnailViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * ViewHolder for the thumbnail layout.
     */
    inner class ThumbnailViewHolder(
        val binding: ItemBookmarkItemThumbnailBinding
    ) : BaseViewHolder<ItemBookmark>(binding.root) {
        fun bind(data: ItemBookmark) {
            bindData(data)
            val context = binding.root.context
            // A null imageUrl is replaced with an empty string, and the requested thumbnail size
            // is the pixel value of item_list_view_item_image_size for the current screen density.
            binding.image.setImageUrl(
                ImageUtils.buildThumbnailUrl(
                    context,
                    data.imageUrl.orEmpty(),
                    context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
                )
            )
        }
    }
}
