/*
 * Binds each medama category to a grid cell showing its thumbnail and name, and reports taps
 * through the adapter's clickListener. Only the Body view type gets the item layout and an
 * ItemViewHolder. Other view types are created by SimpleAdapter and are not bound here.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ShopMedamaDetailItemBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class MedamaCategoryDetailAdapter : SimpleAdapter<MedamaCategoryListItem>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromValue(viewType)) {
            ViewType.Body -> {
                val binding = DataBindingUtil.inflate<ShopMedamaDetailItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.shop_medama_detail_item,
                    parent,
                    false
                )

                ItemViewHolder(binding)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    inner class ItemViewHolder(
        private val binding: ShopMedamaDetailItemBinding
    ) : BaseViewHolder<MedamaCategoryListItem>(binding.root) {

        init {
            // The listener is looked up when the cell is tapped, not when the holder is created,
            // so a listener set later still takes effect.
            itemView.setOnClickListener { clickListener?.onItemClick(data) }
        }

        fun bind(data: MedamaCategoryListItem) {
            bindData(data)

            val context = binding.root.context

            binding.featuredItemImage.setImageUrl(
                ImageUtils.buildThumbnailUrl(
                    context,
                    data.image.orEmpty(),
                    context.resources.getDimensionPixelSize(R.dimen.medama_category_list_image_size)
                )
            )
            binding.featuredItemName.text = data.name
        }
    }
}
