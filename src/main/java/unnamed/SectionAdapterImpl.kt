/*
 * Displays banner items as small image cells in a RecyclerView list. onCreateViewHolder builds a
 * BodyViewHolder for the Body view type and hands any other type to the base adapter.
 * onBindViewHolder then fills only BodyViewHolders.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class SectionAdapterImpl : SimpleAdapter<BannerAdapterItem>() {

    /**
     * Only body holders get data here; any holder the base adapter created is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BodyViewHolder -> holder.update(get(position))
            else -> {
                // no op
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = BannerSmallItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                BodyViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BodyViewHolder(private val binding: BannerSmallItemBinding) : BaseAdapter.BaseViewHolder<BannerAdapterItem>(binding.root) {
        init {
            // The listener reads data when the tap happens, so a recycled holder reports its
            // current item.
            itemView.onClick {
                itemClickListener?.onItemClick(data)
            }
            // Set once per holder, because holders are reused across many items.
            binding.widgetBannerSmallImage.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        override fun update(data: BannerAdapterItem?) {
            // The base update runs first so that data is stored before the image is loaded.
            super.update(data)
            // A null item or banner passes a null URL to the image view.
            binding.widgetBannerSmallImage.setImageUrl(data?.banner?.imageUrlR10s)
        }
    }
}
