/*
 * Binds disclaimer items into rows of a RecyclerView. Body view types get an InfoViewHolder
 * inflated from the item layout, other types fall back to the base adapter, and only
 * InfoViewHolders are filled with data here.
 */
package jp.co.valvilio.ichiba.purchasehistory.info.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryInfoBinding
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class PurchaseHistoryInfoAdapter : SimpleAdapter<PurchaseHistoryInfoAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types created by the base adapter are left unbound by this method.
        if (holder is PurchaseHistoryInfoAdapter.InfoViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val binding = DataBindingUtil.inflate<ItemPurchaseHistoryInfoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_purchase_history_info,
                parent,
                false
            )
            InfoViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class InfoViewHolder(
        private val binding: ItemPurchaseHistoryInfoBinding
    ) : BaseViewHolder<PurchaseHistoryInfoAdapterItem>(binding.root) {

        /**
         * Calls the base holder's bindData first, then sets title and message text; each view is
         * hidden when its text is null or blank, so an item with only a message shows no empty
         * title row.
         */
        fun bind(data: PurchaseHistoryInfoAdapterItem) {
            super.bindData(data)

            binding.title.apply {
                text = data.disclaimer.title
                setVisibleOrGone(!data.disclaimer.title.isNullOrBlank())
            }
            binding.message.apply {
                text = data.disclaimer.message
                setVisibleOrGone(!data.disclaimer.message.isNullOrBlank())
            }
        }
    }
}
