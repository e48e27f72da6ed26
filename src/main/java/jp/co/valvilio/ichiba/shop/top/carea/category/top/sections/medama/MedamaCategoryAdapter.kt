/*
 * Adapter for the horizontal medama list. Body rows are inflated from a data-binding layout and
 * show an item's thumbnail and name, while every other view type is created by the base class.
 * Each row's click handler forwards that row's data to the adapter's clickListener, which may be
 * null, so taps are ignored until a listener is assigned.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.sections.medama

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CategoryTopShopMedamaItemBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class MedamaCategoryAdapter :
    SimpleAdapter<MedamaCategoryListItem>() {

    /**
     * Only ItemViewHolder rows are bound here; holders that the base class created for non-Body
     * view types are left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bindItem(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (BaseAdapter.ViewType.fromValue(viewType) ==
            BaseAdapter.ViewType.Body) {
            // attachToRoot is false because the RecyclerView attaches the row view itself; the
            // parent only provides layout parameters.
            val binding = DataBindingUtil.inflate<CategoryTopShopMedamaItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.category_top_shop_medama_item,
                parent,
                false
            )

            ItemViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ItemViewHolder(private val binding: CategoryTopShopMedamaItemBinding) :
        BaseAdapter<MedamaCategoryListItem>.BaseViewHolder<MedamaCategoryListItem>(binding.root) {
        init {

            // The listener is set once, when the holder is created, and it reads holder.data at
            // tap time rather than capturing an item at creation.
            itemView.setOnClickListener { view -> onItemClicked(this@MedamaCategoryAdapter, this@ItemViewHolder, view) }
        }

        private fun onItemClicked(adapter: MedamaCategoryAdapter, holder: ItemViewHolder, view: View) {
            adapter.clickListener?.onItemClick(holder.data)
        }

        fun bindItem(medamaItem: MedamaCategoryListItem) {
            super.bindData(medamaItem)

            binding.run {
                with(root.context) {

                    // The thumbnail URL is built for the pixel size of the
                    // medama_category_list_image_size dimension, resolved against this row's
                    // context.
                    featuredItemImage.setImageUrl(
                        ImageUtils.getThumbnailUrlOrNull(
                            this,
                            medamaItem.image,
                            resources.getDimensionPixelSize(R.dimen.medama_category_list_image_size)
                        ))
                    featuredItemName.text = medamaItem.name
                }
            }
        }
    }
}
