/*
 * Feeds a banner carousel that seems endless: once two or more banners are stored, the adapter
 * reports a huge item count and folds every position back onto the real list with a modulo. The
 * inner holder sizes each page to the screen, loads the banner image on update and forwards taps
 * and long presses to the adapter's listeners.
 */
package unnamed

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.DeviceUtil
import kotlin.math.max

class ContentPageBannerAdapter : SimpleAdapter<BannerAdapterItem>() {

    /**
     * Maps a virtual position onto the stored items; with 3 banners, position 7 resolves to 7 % 3
     * = 1, the second banner.
     */
    override fun get(position: Int): BannerAdapterItem {
        return super.get(position % super.getItemCount())
    }

    override fun getItemCount(): Int {
        val size = super.getItemCount()
        // With zero or one banner the real count is returned, so a lone banner does not repeat.
        return if (size > 1) Integer.MAX_VALUE else size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is BannerViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                WidgetContentPageBannerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { BannerViewHolder(it) }
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
        return holder
    }

    inner class BannerViewHolder(
        val binding: WidgetContentPageBannerImageBinding
    ) : BaseAdapter.BaseViewHolder<BannerAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // Ignores taps that arrive before update has supplied an item.
                if (!isDataInitialized()) return@onClick
                val index = data.index
                get(index)?.let { item ->
                    itemClickListener?.onItemClick(item)
                }
            }

            binding.root.setOnLongClickListener {
                // Returns false before data is bound so the long press is not consumed; otherwise
                // returns true even when no listener is set.
                if (!isDataInitialized()) return@setOnLongClickListener false
                val index = data.index
                get(index)?.let { item ->
                    itemLongClickListener?.onItemLongClick(item)
                }
                return@setOnLongClickListener true
            }

            // calculate carousel view item width
            val context = binding.root.context
            val horizontalMargin = DeviceUtil.getHorizontalMarginByScreen(context)
            // Takes the wider of the screen-dependent margin and the xlarge spacing, so the inset
            // is never narrower than that spacing.
            val maxHorizontalMargin = max(horizontalMargin, context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge))
            val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
            // Uses the system display width; 1080 px with a 48 px margin gives 1080 - 96 = 984 px.
            binding.bannerContainer.layoutParams.width = deviceWidth - (maxHorizontalMargin * 2)

            binding.largeBanner.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        override fun update(data: BannerAdapterItem?) {
            super.update(data)
            // The image is only set when the item carries a banner.
            val banner = data?.banner ?: return
            binding.largeBanner.setImageUrl(banner.imageUrlR10s)
        }
    }
}
