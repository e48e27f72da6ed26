package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * The popular-content carousel's images. With looping on (auto scroll), more than one item is
 * reported as Int.MAX_VALUE rows that wrap over the real items, so the carousel scrolls on without
 * end; AutoScrollCarouselHolder starts it in the middle, at the first of a full set of items.
 */
class CarouselAdapter(private val looping: Boolean) : SimpleAdapter<DiscoveryContentAdapterItem>() {

    override fun get(position: Int): DiscoveryContentAdapterItem =
        if (looping) super.get(position % getItemCountForDataOnly()) else super.get(position)

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        return if (looping && count > 1) Int.MAX_VALUE else count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
            ItemViewHolder(PopularContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    inner class ItemViewHolder(private val binding: PopularContentItemBinding) :
        BaseAdapter.BaseViewHolder<DiscoveryContentAdapterItem>(binding.root) {
        init {
            binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.root.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: DiscoveryContentAdapterItem?) {
            super.update(data)
            val item = data?.data ?: return
            binding.image.setImageUrl(item.imageUrl)
        }
    }
}
