/*
 * Turns a list of Image entries into vertically stacked rows, each showing its image scaled with
 * FIT_CENTER and an optional caption. onCreateViewHolder inflates the row binding,
 * onBindViewHolder hands the item at that position to the holder, and a tap on a row is passed to
 * the adapter's clickListener together with the holder's data.
 */
package jp.co.valvilio.ichiba.shop.top.sections.imagelargevertical

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageLargeItemVerticalBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class ImageLargeVerticalAdapter : SimpleAdapter<Image>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemShopTopSectionImageLargeItemVerticalBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_shop_top_section_image_large_item_vertical, parent, false)

        return ImageSmallVerticalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders created by this adapter are bound; any other holder type is left untouched.
        if(holder is ImageSmallVerticalViewHolder) {
            holder.bindData(items[position])
        }
    }

    inner class ImageSmallVerticalViewHolder(internal val binding: ItemShopTopSectionImageLargeItemVerticalBinding)
        : BaseViewHolder<Image>(binding.root) {

        init {
            // The listener is set once per holder and reads data when the click happens, so after
            // recycling it reports the item bound last; with no clickListener set a tap does
            // nothing.
            itemView.setOnClickListener { this@ImageLargeVerticalAdapter.clickListener?.onItemClick(data) }
        }

        override fun bindData(data: Image) {
            super.bindData(data)

            binding.image.setImageUrl(data.imageUrl)
            binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
            setTextAndVisible(binding.caption, data.caption)
        }
    }
}
