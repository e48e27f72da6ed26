/*
 * Feeds a list of Image entries into RecyclerView cells, one cell per entry, each showing a
 * picture and a caption. onCreateViewHolder builds the holder, onBindViewHolder gives it the entry
 * at its position, and taps go to the adapter's click listener along with the holder's data.
 */
package jp.co.valvilio.ichiba.shop.top.sections.imagesmallvertical

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageSmallItemVerticalBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ImageSmallVerticalAdapter : SimpleAdapter<Image>() {

    /**
     * Holders of other types are skipped, but every holder this class creates passes the check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageSmallVerticalViewHolder) {
            holder.bindItem(items[position])
        }
    }

    /**
     * viewType is ignored, so every cell uses one layout. attachToRoot is false because
     * RecyclerView adds the view to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemShopTopSectionImageSmallItemVerticalBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_shop_top_section_image_small_item_vertical,
                parent,
                false)
        return ImageSmallVerticalViewHolder(binding)
    }

    /**
     * The class is inner so it can reach the adapter's clickListener. The tap listener is set once
     * per holder and reads data only when tapped, not when the holder is built.
     */
    inner class ImageSmallVerticalViewHolder(val binding: ItemShopTopSectionImageSmallItemVerticalBinding)
        : BaseAdapter<Image>.BaseViewHolder<Image>(binding.root) {

        init {
            itemView.setOnClickListener {
                clickListener?.onItemClick(data)
            }
        }

        fun bindItem(data: Image) {
            super.bindData(data)
            binding.image.setImageUrl(data.imageUrl)
            // FIT_CENTER scales the whole image into the view and keeps its aspect ratio, so
            // nothing is cropped.
            binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
            setTextAndVisible(binding.caption, data.caption)
        }
    }
}
