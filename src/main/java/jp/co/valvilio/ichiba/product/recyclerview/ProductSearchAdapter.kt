/*
 * RecyclerView adapter for product search results. Body rows are inflated from item_product_search
 * and filled by ProductSearchHelper, while every other view type is built by SimpleAdapter. A
 * click on a row passes that row's bound item to the adapter's clickListener, if one is set.
 */
package jp.co.valvilio.ichiba.product.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valvilio.ecma.openapi.ichiba.models.ProductsItemsProductSearchInfoResponse

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemProductSearchBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ProductSearchAdapter : SimpleAdapter<ProductsItemsProductSearchInfoResponse>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // fromValue turns the int view type back into BaseAdapter.ViewType; only Body gets a
        // product row here.
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            ListItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_product_search, parent, false
                )
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Only product rows are bound; holders made by the parent are left as created, since
     * super.onBindViewHolder is not called.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    /**
     * ViewHolder for Products List
     */
    inner class ListItemViewHolder(val binding: ItemProductSearchBinding) : BaseAdapter<ProductsItemsProductSearchInfoResponse>.BaseViewHolder<ProductsItemsProductSearchInfoResponse>(binding.root) {

        val helper = ProductSearchHelper()

        /**
         * The listener is attached once when the holder is created, so it reads whatever item the
         * holder holds at click time instead of capturing a position.
         */
        init {
            binding.root.setOnClickListener {
                onItemClick(this, this@ProductSearchAdapter, it)
            }
        }

        private fun onItemClick(holder: ListItemViewHolder, adapter: ProductSearchAdapter, view: View) {
            // Clicks on a row with no bound item yet are ignored.
            if (!holder.hasData()) {
                return
            }

            val data = holder.data
            // The listener is read from the adapter on every click, so setting or clearing it
            // later takes effect; when it is null the click is dropped.
            val clickListener = adapter.clickListener
            clickListener?.onItemClick(data)
        }

        /**
         * bindData stores the item on the holder first, which is what hasData and data read on
         * click; then the helper fills the views.
         */
        fun bind(data: ProductsItemsProductSearchInfoResponse) {
            super.bindData(data)
            helper.bind(binding, data)
        }
    }
}
