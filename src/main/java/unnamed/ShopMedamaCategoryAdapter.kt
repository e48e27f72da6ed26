/*
 * Binds a list of ShopMedamaCategoryAdapterItem values into RecyclerView rows. onCreateViewHolder
 * inflates a ShopMedamaCategoryBinding for each row and wraps it in a CategoryViewHolder.
 * onBindViewHolder passes the item at that position to the holder's update. update loads the
 * category image at a computed size, sets the name and attaches a click handler. The click handler
 * reports the item to the adapter's itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.section.shopmedamacategory.recyclerview.ShopMedamaCategoryAdapterItem
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class ShopMedamaCategoryAdapter : SimpleAdapter<ShopMedamaCategoryAdapterItem>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates CategoryViewHolder, so any other holder type is skipped
        // without binding.
        if(holder is CategoryViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ShopMedamaCategoryBinding.inflate(
            layoutInflater,
            parent,
            false
        )

        return CategoryViewHolder(binding)
    }

    inner class CategoryViewHolder(val binding: ShopMedamaCategoryBinding):
        BaseAdapter.BaseViewHolder<ShopMedamaCategoryAdapterItem>(binding.root) {
        override fun update(data: ShopMedamaCategoryAdapterItem?) {
            super.update(data)
            data?.let { item ->
                val category = item.category ?: return
                val context = binding.root.context
                // Category tile size minus the horizontal padding on both sides
                val imageSize =
                    context.resources.getDimensionPixelSize(R.dimen.shop_medama_category_size) -
                            context.resources.getDimensionPixelSize(R.dimen.spacing_large) * 2
                binding.image.setImageUrl(
                    ImageUtil.getImageUrlWithSize(
                        category.image,
                        imageSize
                    )
                )
                binding.name.showTextElseGone(category.name)

                // Each bind attaches a new handler, so the click reports the item from the latest
                // update.
                binding.root.onClick {
                    itemClickListener?.onItemClick(item)
                }
            }
        }
    }
}
