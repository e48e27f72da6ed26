/*
 * Shows CategoryNarrowDownItem entries as title rows in a RecyclerView and passes a tapped row's
 * data to the adapter's item click listener. onCreateViewHolder builds a CategoryViewHolder only
 * for the Body view type and hands other types to the base adapter. onBindViewHolder fills only
 * CategoryViewHolder instances, so holders of other types are left unbound here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.recyclerview.CategoryNarrowDownItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

class CategoryNarrowDownAdapter : SimpleAdapter<CategoryNarrowDownItem>() {
    inner class CategoryViewHolder(val binding: CategoryTopItemBinding) :
        BaseViewHolder<CategoryNarrowDownItem>(binding.root) {
        init {
            binding.root.setOnClickListener {
                handleClick(it)
            }
        }

        private fun handleClick(view: View) {
            // Returns early while isDataInitialized reports false, so a tap before the first
            // update never reaches the listener.
            if (!isDataInitialized()) return
            itemClickListener?.onItemClick(data)
        }

        override fun update(data: CategoryNarrowDownItem?) {
            super.update(data)
            // When data or its item is null, the title is set to null and the row shows no text.
            binding.titleText.text = data?.item?.title
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                CategoryViewHolder(
                    CategoryTopItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                holder.update(get(position))
            }
        }
    }
}
