/*
 * Shows bookmarked items as thumbnail images in a RecyclerView. onCreateViewHolder builds a
 * thumbnail holder for the Body view type. onBindViewHolder passes the item at each position to
 * that holder's update, which loads the item's image URL sized to the thumbnail dimension in
 * pixels.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.bookmark.item.list.move.recyclerview.BookmarkItemListThumbnailAdapterItem
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

class BookmarkThumbnailAdapter : SimpleAdapter<BookmarkItemListThumbnailAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type get no data here; only the thumbnail holder is bound.
        when (holder) {
            is BookmarkThumbnailViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder = when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                // attachToParent is false because RecyclerView attaches each holder's view itself.
                BookmarkThumbnailViewHolder(ItemThumbnailBinding.inflate(inflater, parent, false))
            }
            else -> {
                // View types other than Body fall back to the base adapter's own holder creation.
                super.onCreateViewHolder(parent, viewType)
            }
        }
        return holder
    }

    inner class BookmarkThumbnailViewHolder(val binding: ItemThumbnailBinding) :
        BaseAdapter.BaseViewHolder<BookmarkItemListThumbnailAdapterItem>(binding.root) {

        override fun update(data: BookmarkItemListThumbnailAdapterItem?) {
            super.update(data)
            // super.update runs before the null check, so a null item still reaches the base
            // holder, but no image is set for it.
            data ?: return

            val context = binding.root.context
            val imageView = binding.itemImage

            imageView.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    data.data.imageUrl,
                    context.resources.getDimensionPixelSize(R.dimen.bookmark_item_thumbnail_size)
                )
            )
        }
    }
}
