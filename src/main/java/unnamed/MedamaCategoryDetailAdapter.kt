/*
 * RecyclerView adapter that shows each item's image and name. onCreateViewHolder builds a view
 * holder for Body view types and hands every other type to the base class. onBindViewHolder passes
 * the item at that position to update, which requests an image URL sized to the list dimension
 * resource and gives the name to showTextElseGone. A tap on a row sends that row's bound data to
 * the adapter's click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.recylerview.MedamaCategoryDetailAdapterItem
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

/**
 * Adapter for the items of a medama category.
 * It inflates [MedamaCategoryDetailItemBinding] used by [MedamaCategoryDetailViewHolder]
 * to display the featured item image and item name.
 */
internal class MedamaCategoryDetailAdapter : SimpleAdapter<MedamaCategoryDetailAdapterItem>() {

    /**
     * The click listener is set once, when the holder is created, and reads data at tap time, so
     * it always reports the item most recently bound.
     */
    inner class MedamaCategoryDetailViewHolder(private val binding: MedamaCategoryDetailItemBinding) :
        BaseAdapter.BaseViewHolder<MedamaCategoryDetailAdapterItem>(binding.root) {

        init {
            itemView.setOnClickListener {
                // With no listener set, the tap does nothing.
                this@MedamaCategoryDetailAdapter.itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: MedamaCategoryDetailAdapterItem?) {
            super.update(data)
            with(binding) {
                val context = root.context

                // Item image
                featuredItemImage.setImageUrl(
                    ImageUtil.getImageUrlWithSize(
                        data?.item?.image,
                        context.resources.getDimensionPixelSize(
                            R.dimen.medama_category_list_image_size
                        )
                    )
                )
                // Item name
                featuredItemName.showTextElseGone(data?.item?.name)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types, such as those built by the base class, are not bound here.
        if (holder is MedamaCategoryDetailViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> MedamaCategoryDetailViewHolder(
                MedamaCategoryDetailItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
