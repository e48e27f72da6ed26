/*
 * Turns a list of MedamaCategory values into RecyclerView rows inflated from
 * shop_medama_category_item through data binding. onCreateViewHolder returns an ItemViewHolder for
 * every view type, and onBindViewHolder binds it with the item at that position. Binding loads a
 * thumbnail sized by the medama_category_item_size dimension, shows the name, and sends row taps
 * to the inherited clickListener.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.medama.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ShopMedamaCategoryItemBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.MedamaCategory
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class MedamaCategoryItemAdapter :
    SimpleAdapter<MedamaCategory>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ShopMedamaCategoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.shop_medama_category_item,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: ShopMedamaCategoryItemBinding) :
        BaseAdapter<MedamaCategory>.BaseViewHolder<MedamaCategory>(
            binding.root
        ) {
        fun bind(data: MedamaCategory, position: Int) {
            bindData(data)
            val context = binding.root.context
            // A missing image URL is passed on as an empty string instead of null.
            binding.image.setImageUrl(
                ImageUtils.buildThumbnailUrl(
                    context,
                    data.image.orEmpty(),
                    context.resources.getDimensionPixelSize(R.dimen.medama_category_item_size)
                )
            )
            setTextAndVisible(binding.name, data.name)
            // The listener is set again on each bind so that a recycled row reports the category
            // it now shows.
            binding.root.setOnClickListener {
                clickListener?.onItemClick(data)
            }
        }
    }
}
