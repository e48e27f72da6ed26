/*
 * A RecyclerView adapter for medama category items. Body view types get a MedamaItemViewHolder,
 * which shows the item's image at the medama_category_list_image_size dimension along with its
 * name. Other view types fall back to SimpleAdapter. A tap on a row passes the holder's current
 * data to itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.section.medama.MedamaCategoryAdapterItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class MedamaCategoryAdapter : SimpleAdapter<MedamaCategoryAdapterItem>() {

    inner class MedamaItemViewHolder(private val binding: MedamaItemBinding) :
        BaseAdapter.BaseViewHolder<MedamaCategoryAdapterItem>(binding.root) {
        /**
         * itemClickListener and data are looked up when the click happens, not when the holder is
         * built.
         */
        init {
            itemView.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: MedamaCategoryAdapterItem?) {
            super.update(data)
            // Null data or a null item returns early, so a recycled row keeps its previous image
            // and name.
            data?.item ?: return
            binding.root.context.run {
                binding.medamaItemImage.setImageUrl(
                    ImageUtil.getImageUrlWithSize(
                        data.item.image,
                        resources.getDimensionPixelSize(R.dimen.medama_category_list_image_size)
                    )
                )
                binding.medamaItemName.showTextElseGone(data.item.name)
            }
        }
    }

    /**
     * Holders of any other type are left unbound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MedamaItemViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (ViewType.parse(viewType) == ViewType.Body) {
            val itemBinding = MedamaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MedamaItemViewHolder(itemBinding)
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
