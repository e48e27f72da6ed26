/*
 * Builds category rows for a RecyclerView. A view type that ViewType.parse maps to Body gets a
 * CategoryViewHolder inflated from SkuRowBinding, and SimpleAdapter builds every other type.
 * Binding writes the item's category name into the row, and a tap hands the bound item to
 * itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.recylerview.CategoryAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

internal class CategoryAdapter : SimpleAdapter<CategoryAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ViewType.parse(viewType) == ViewType.Body) {
            CategoryViewHolder(
                SkuRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders not created here are left unbound, because super.onBindViewHolder is never
        // called.
        if (holder is CategoryViewHolder) {
            holder.update(get(position))
        }
    }

    inner class CategoryViewHolder(val binding: SkuRowBinding) :
        BaseAdapter.BaseViewHolder<CategoryAdapterItem>(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The tap is forwarded only when isDataInitialized() returns true, and a null
                // itemClickListener skips the call.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: CategoryAdapterItem?) {
            super.update(data)
            val category = data?.item
            binding.categoryName.setText(category?.name)
        }
    }
}
