/*
 * Shows browsing-history entries in a RecyclerView. onCreateViewHolder builds a
 * BrowsingHistoryViewHolder for the Body view type and hands every other type to the superclass.
 * onBindViewHolder passes the item at each position to that holder's update, which fills the
 * image, the sold-out label, the name and the price. A tap on a row sends the holder's bound data
 * to the adapter's itemClickListener.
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

class BrowsingHistoryAdapter : SimpleAdapter<BrowsingHistoryAdapterItem>() {

    override fun clear() {
        super.clear()
        // The superclass clear runs first, then clearItemAsArray.
        this.clearItemAsArray()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by super.onCreateViewHolder for other view types are not bound here.
        if (holder is BrowsingHistoryViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = BrowsingHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return BrowsingHistoryViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BrowsingHistoryViewHolder(private val binding: BrowsingHistoryItemBinding) :
        BaseAdapter.BaseViewHolder<BrowsingHistoryAdapterItem>(binding.root) {

        init {
            // The listener is attached once per holder, so each tap reads whatever data was bound
            // last. The isDataInitialized check drops taps that come before the first update.
            binding.root.onClick {
                if (isDataInitialized())
                    itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: BrowsingHistoryAdapterItem?) {
            super.update(data)
            // super.update runs before the null check, so a null item is still recorded. The views
            // keep their previous content because the return skips every assignment below.
            data ?: return

            val browsingHistoryItem = data.data
            val context = binding.root.context
            // The image URL is requested at the pixel size of top_item_image_size.
            binding.itemImage.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    imageUrl = browsingHistoryItem.imageUrl,
                    preferredSize = context.resources.getDimensionPixelSize(R.dimen.top_item_image_size)
                )
            )
            binding.soldOutLabel.visibleElseGone(browsingHistoryItem.isSoldOut())
            binding.itemName.text = browsingHistoryItem.itemName
            // hasPriceRange is nullable, and == true maps null to false.
            binding.itemPrice.update(
                browsingHistoryItem.itemPrice,
                hasPriceRange = browsingHistoryItem.hasPriceRange == true
            )
        }
    }
}
