package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer.recyclerview.PurchaseHistoryDisclaimerAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

/**
 * The purchase history disclaimer list: one row a disclaimer, its title above its message.
 */
class PurchaseHistoryDisclaimerAdapter : SimpleAdapter<PurchaseHistoryDisclaimerAdapterItem>() {

    private inner class DisclaimerViewHolder(
        private val binding: ItemPurchaseHistoryDisclaimerItemBinding
    ) : BaseAdapter.BaseViewHolder<PurchaseHistoryDisclaimerAdapterItem>(binding.root) {

        override fun update(data: PurchaseHistoryDisclaimerAdapterItem?) {
            super.update(data)
            binding.title.text = data?.data?.title
            binding.message.text = data?.data?.message
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders from the base adapter (header, footer) are not bound here.
        if (holder is DisclaimerViewHolder) holder.update(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.parse(viewType)) {
            ViewType.Body -> DisclaimerViewHolder(
                ItemPurchaseHistoryDisclaimerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
}
