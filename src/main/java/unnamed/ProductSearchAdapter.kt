/*
 * Shows product search results in a RecyclerView. onCreateViewHolder builds a ProductViewHolder
 * from an inflated item binding for the Body view type and hands other types to the base adapter.
 * onBindViewHolder passes the item at each position to the holder's update, which binds it into
 * the views; a click on the row then sends the holder's current item to itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.productsearch.recyclerview.ProductSearchAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class ProductSearchAdapter : SimpleAdapter<ProductSearchAdapterItem>() {

    inner class ProductViewHolder(
        private val binding: ProductSearchItemBinding
    ) : BaseAdapter.BaseViewHolder<ProductSearchAdapterItem>(binding.root) {
        private val dataBinder = ProductSearchItemViewBinder()

        init {
            binding.root.onClick {
                // Clicks that come before any item has been set on this holder are dropped, so the
                // listener only receives bound data.
                if (!isDataInitialized()) {
                    return@onClick
                }

                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: ProductSearchAdapterItem?) {
            // The base update runs first, then the same item, which may be null, is bound into the
            // views.
            super.update(data)

            dataBinder.bind(binding, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ProductSearchItemBinding.inflate(inflater, parent, false)

                ProductViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are not bound here.
        when (holder) {
            is ProductViewHolder -> holder.update(get(position))
        }
    }
}
