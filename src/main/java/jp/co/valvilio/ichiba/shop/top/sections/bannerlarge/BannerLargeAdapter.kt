/*
 * Feeds an endless carousel of large shop banners, where every bound position is folded back onto
 * the real list by getWrappedItem. Each view holder sizes its card from the screen width and
 * stores its item through bindData. Taps and long presses reach the adapter's listeners after the
 * item is looked up again by its index string.
 */
package jp.co.valvilio.ichiba.shop.top.sections.bannerlarge

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemShopTopSectionBannerLargeItemBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

class BannerLargeAdapter : IndexableAdapter<BannerLargeAdapterItem>() {
    fun getWrappedItem(position: Int): BannerLargeAdapterItem {
        // The modulo maps any position onto the real list: with 3 banners, position 7 gives 7 % 3
        // = 1, the second banner. An empty list would divide by zero, but getItemCount is then 0,
        // so nothing is bound.
        val listSize = super.getItemCount()
        return getItem(position % listSize)
    }

    // More than one banner scrolls endlessly, wrapping around in getWrappedItem
    override fun getItemCount() = super.getItemCount().let { if (it > 1) Int.MAX_VALUE else it }

    /**
     * Positions can run far past the real list size, so items must always be read through
     * getWrappedItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.let {
            if (it is BannerLargeViewHolder) {
                it.bind(getWrappedItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerLargeViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_shop_top_section_banner_large_item,
                parent,
                false
            )
        )
    }

    inner class BannerLargeViewHolder(
        val binding: ItemShopTopSectionBannerLargeItemBinding,
    ) : BaseAdapter<BannerLargeAdapterItem>.BaseViewHolder<BannerLargeAdapterItem>(binding.root) {
        init {
            // Listeners are set once per holder and read the holder's current data at tap time, so
            // they still match after the holder is rebound to another banner.
            binding.root.setOnClickListener { onClick(this, it) }
            binding.root.setOnLongClickListener {
                // With nothing bound it returns false, so the long press is not consumed; with
                // data bound it returns true even when findItem finds nothing.
                if (!hasData()) return@setOnLongClickListener false
                val index = itemOf(this).getIndex()
                findItem(index)?.let {
                    longClickListener?.onItemLongClick(it)
                }
                return@setOnLongClickListener true
            }
            adjustSize(binding.root.context)
        }

        private fun adjustSize(context: Context) {
            // The side spacing is the larger of the tablet padding and spacing_xlarge, taken
            // against the full display width; a 1080 px screen with 48 px spacing gives 1080 - 96
            // = 984 px.
            val spacingLarge =
                SystemUiUtils.getTabletHorizontalPadding(context).coerceAtLeast(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
                )
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            binding.rootLayout.layoutParams.width = screenWidth - 2 * spacingLarge
            // FIT_XY stretches the image to fill the card, ignoring its aspect ratio.
            binding.largeBanner.scaleType = ImageView.ScaleType.FIT_XY
        }

        private fun itemOf(holder: BannerLargeAdapter.BannerLargeViewHolder) =
            holder.data as BannerLargeAdapterItem

        private fun onClick(holder: BannerLargeAdapter.BannerLargeViewHolder, view: View) {
            if (!holder.hasData()) return
            findItem(itemOf(holder).getIndex())?.let {
                clickListener?.onItemClick(it)
            }
        }

        fun bind(data: BannerLargeAdapterItem) {
            bindData(data)
            binding.largeBanner.setImageUrl(data.banner.imageUrlR10s)
        }
    }
}
