/*
 * Turns a list of MedamaCategory entries into RecyclerView rows that each show a thumbnail and a
 * name. onCreateViewHolder builds a data-bound ItemViewHolder for every row. onBindViewHolder
 * fetches the item at the position and passes it to ItemViewHolder.bind. bind loads the image,
 * sets the name and wires a row click to the adapter's clickListener.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.medama.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ShopMedamaCategoryItemBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.MedamaCategory
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class MedamaCategoryItemAdapter : SimpleAdapter<MedamaCategory>() {
    /**
     * viewType is ignored, so every row gets the category layout, even for types that
     * MedamaItemAdapter hands to its base class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val LayoutInflater = LayoutInflater.from(parent.context)
        return ItemViewHolder(
            DataBindingUtil.inflate(LayoutInflater, R.layout.shop_medama_category_item, parent, false),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ItemViewHolder rows are filled; any other holder is left untouched.
        if (holder is ItemViewHolder) {
            val item = getItem(position)
            holder.bind(
                item,
                position,
            )
        }
    }

    inner class ItemViewHolder(val binding: ShopMedamaCategoryItemBinding) :
        BaseViewHolder<MedamaCategory>(binding.root) {
        fun bind(data: MedamaCategory, position: Int) {
            // The base holder receives the item before the views are filled.
            super.bindData(data)
            val context = binding.root.context
            val adapter = this@MedamaCategoryItemAdapter

            with(binding) {
                // A null image becomes an empty string before the thumbnail URL is built, sized in
                // pixels from the medama_category_item_size dimension.
                image.setImageUrl(
                    ImageUtils.buildThumbnailUrl(
                        context,
                        data.image.orEmpty(),
                        context.resources.getDimensionPixelSize(R.dimen.medama_category_item_size),
                    ),
                )

                setTextAndVisible(name, data.name)

                // The listener is replaced on every bind, so a recycled row reports the item it
                // now shows rather than one from an earlier bind.
                root.setOnClickListener {
                    handleItemClick(adapter, data, it)
                }
            }
        }

        /**
         * With no clickListener set, the safe call makes a click do nothing.
         */
        private fun handleItemClick(
            adapter: MedamaCategoryItemAdapter,
            data: MedamaCategory,
            view: View,
        ) = adapter.clickListener?.onItemClick(data)
    }
}
