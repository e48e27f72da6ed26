/*
 * Shows banner items in a RecyclerView that wraps around when there is more than one banner. Every
 * adapter position is mapped back onto the real list by modulo. Body view types get a banner
 * holder sized once when it is created; other view types fall back to the base adapter. Taps and
 * long presses hand the bound item to the click listeners inherited from the base adapter.
 */
package unnamed

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.section.banners.big.BigBannerAdapterItem
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

internal class BigBannerAdapter : SimpleAdapter<BigBannerAdapterItem>() {

    // More than one banner reports a huge count so the list loops endlessly.
    override fun getItemCount(): Int {
        val count = super.getItemCount()
        return if (count > 1) Integer.MAX_VALUE else count
    }

    override fun get(position: Int): BigBannerAdapterItem {
        // super.getItemCount gives the real size, not the inflated one; with 3 banners, position 7
        // maps to index 1.
        val index = position % super.getItemCount()
        return super.get(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
            val binding = BigBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BigBannerViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders built by the base adapter for non-body types are not bound here.
        if (holder is BigBannerViewHolder) {
            holder.update(get(position))
        }
    }

    inner class BigBannerViewHolder(
        val binding: BigBannerItemBinding
    ) : BaseAdapter.BaseViewHolder<BigBannerAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // Taps that arrive before any data is bound are ignored.
                if (!isDataInitialized()) return@onClick
                itemOf()?.let {
                    itemClickListener?.onItemClick(it)
                }
            }
            binding.root.setOnLongClickListener {
                // Before data is bound the long press is not consumed; after that it returns true
                // even if no listener is set.
                if (!isDataInitialized()) return@setOnLongClickListener false

                itemOf()?.let {
                    itemLongClickListener?.onItemLongClick(it)
                }
                true
            }

            val ctx = binding.root.context
            val horizontalMarginForItemScreen = ItemUtil.getHorizontalMarginForItemScreen(ctx)
            val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
            val imageView = binding.bigBannerImage

            // The width is the screen width minus the margin on both sides, and the height is
            // width / 5.1; 1080 - 2 * 48 = 984 px wide gives 984 / 5.1 ≈ 192.9, truncated to 192
            // px tall.
            imageView.layoutParams.width = deviceWidth - horizontalMarginForItemScreen * 2
            imageView.layoutParams.height = (imageView.layoutParams.width / ImageRatio).toInt()
        }

        /**
         * The stored index goes through the adapter's get, so it is mapped by the same modulo.
         */
        private fun itemOf(): BigBannerAdapterItem? = get(data.getIndex())

        override fun update(data: BigBannerAdapterItem?) {
            super.update(data)

            // A null item or null banner returns early, leaving whatever image the recycled view
            // already shows.
            val banner = data?.banner ?: return
            binding.bigBannerImage.setImageUrl(banner.imageUrlR10s)
        }
    }

    companion object {
        private const val ImageRatio = 5.1
    }
}
