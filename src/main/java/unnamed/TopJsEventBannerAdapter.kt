/*
 * Shows event banner images in a RecyclerView. onCreateViewHolder builds a BannerViewHolder for
 * body rows and leaves other view types to the base adapter. onBindViewHolder passes each item's
 * image URL to that holder. The holder loads a new image only when the URL changes, and it reports
 * taps to the item click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.sections.jseventbanner.recyclerview.TopJSEventBannerAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class TopJsEventBannerAdapter : SimpleAdapter<TopJSEventBannerAdapterItem>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type get no binding here.
        when (holder) {
            is BannerViewHolder -> {
                val item = get(position)
                val imgUrl = item.banner.img
                // A null image URL is bound as an empty string, so the holder's change check
                // always receives a non-null value from this path.
                holder.update(imgUrl.orEmpty())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                BannerViewHolder(
                    JSEventBannerItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Reusable ViewHolder for a banner image
     *
     * @property binding
     */
    inner class BannerViewHolder(private val binding: JSEventBannerItemBinding) :
        BaseAdapter.BaseViewHolder<String>(binding.root) {
        /**
         * Holds the last URL sent to the image view. It starts null, so the first non-null URL
         * always loads.
         */
        var imageUrl: String? = null

        init {
            binding.root.onClick {
                // The item is looked up only once the holder's data has been set, so a tap before
                // that reports nothing.
                val item = if (isDataInitialized()) {
                    get(data)
                } else {
                    null
                }
                if (item != null) {
                    itemClickListener?.onItemClick(item)
                }
            }
        }

        override fun update(data: String?) {
            super.update(data)
            // Only set new data if url is different
            if (imageUrl != data) {
                binding.image.setImageUrl(data)
                // This is recorded after the load call, so the next update is compared with the
                // URL now shown.
                imageUrl = data
            }
        }
    }
}
