/*
 * Shows bookmarked items in a RecyclerView list. Body view types get a holder inflated from
 * BookmarkItemBinding2, and every other type falls back to SimpleAdapter. Each holder sends clicks
 * on its root view to itemClickListener. Its update() fills in the image, sold-out label, name and
 * price from the bookmark.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

internal class BookmarkAdapter :
    SimpleAdapter<BookmarkIndexable>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by super.onCreateViewHolder for non-body types are left unbound here.
        if (holder is BookmarkViewHolder) holder.update(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
            BookmarkViewHolder(
                BookmarkItemBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BookmarkViewHolder(
        val binding: BookmarkItemBinding2,
    ) : BaseAdapter.BaseViewHolder<BookmarkIndexable>(binding.root) {

        init {
            binding.root.onClick {
                if (isDataInitialized()) {
                    // The listener gets the holder's current data, so a recycled holder reports
                    // the item it is showing now.
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: BookmarkIndexable?) {
            super.update(data)

            // super.update runs even for null, but the views are then left untouched and keep
            // their previous content.
            if (data == null) return

            val bookmark = data.bookmark
            val context = binding.root.context
            binding.apply {
                itemImage.setImageUrl(
                    ImageUtil.getImageUrlWithSize(
                        bookmark.imageUrl,
                        context.resources.getDimensionPixelSize(R.dimen.top_item_image_size)
                    )
                )

                // The label shows when inStockFlag is false or null, and only an explicit true
                // hides it.
                soldOutLabel.visibleElseGone(bookmark.inStockFlag != true)
                itemName.text = bookmark.itemName

                val latestPrice = bookmark.latestPrice ?: 0
                val originalPrice = bookmark.originalPrice ?: 0
                // Falls back to the original price when there is no positive latest price
                val itemPrice = when {
                    // For example, latestPrice null and originalPrice 1200 gives 1200, and both
                    // null or zero gives 0.
                    latestPrice > 0 -> latestPrice
                    originalPrice > 0 -> originalPrice
                    else -> 0
                }
                val hasPriceRange = bookmark.hasPriceRange
                // A null hasPriceRange is treated as false.
                binding.itemPrice.update(
                    price = itemPrice,
                    hasPriceRange = hasPriceRange == true
                )
            }
        }
    }
}
