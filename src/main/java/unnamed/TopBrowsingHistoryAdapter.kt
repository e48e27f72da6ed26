/*
 * Shows browsing-history entries in a RecyclerView, building item holders for the Body view type
 * and leaving every other type to SimpleAdapter. Each holder binds an entry's image, name and
 * price, and forwards taps on its root view to the adapter's item click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class TopBrowsingHistoryAdapter : SimpleAdapter<TopBrowsingHistoryAdapterItem>() {

    /**
     * Holders the superclass created for other view types fail the safe cast and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.update(this[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> ItemViewHolder(BrowsingHistoryItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ItemViewHolder(val binding: BrowsingHistoryItemBinding3) : BaseAdapter.BaseViewHolder<TopBrowsingHistoryAdapterItem>(binding.root) {

        init {
            onClick(binding.root) {
                // The listener is called only while isDataInitialized is true, so taps before the
                // holder is bound are dropped.
                if (isDataInitialized) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: TopBrowsingHistoryAdapterItem?) {
            super.update(data)

            // When data or its inner data is null nothing is reset, so the views keep what they
            // showed for the previous entry.
            data?.data?.let { browsingHistoryData ->
                binding.root.context.let { context ->
                    binding.itemImage.setImageUrl(
                        ImageUtil.getImageUrlWithSize(
                            browsingHistoryData.imageUrl,
                            context.resources.getDimensionPixelSize(DimenRes5.top_item_image_size)
                        )
                    )
                }

                binding.itemName.text = browsingHistoryData.itemName

                // A null hasPriceRange is treated as false, showing a single price.
                binding.itemPrice.update(browsingHistoryData.itemPrice, hasPriceRange = browsingHistoryData.hasPriceRange ?: false)
            }
        }
    }
}
