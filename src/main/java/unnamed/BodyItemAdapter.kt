/*
 * Shows benefits-status items in a RecyclerView. The body view type gets a holder over an inflated
 * BenefitsStatusBinding, and other view types fall back to the base adapter. On bind, the holder
 * stores the item through the base update and then hands the binding and item to a
 * BenefitsStatusBinder. A tap on the row passes the stored item to the adapter's item click
 * listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

internal class BodyItemAdapter : SimpleAdapter<TopBenefitsStatusItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ViewType.parse(viewType) == ViewType.Body) {
            val binding = BenefitsStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            BodyViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that super created for other view types are left unbound here.
        if (holder is BodyViewHolder) {
            holder.update(get(position))
        }
    }

    inner class BodyViewHolder(
        private val binding: BenefitsStatusBinding
    ) : BaseAdapter.BaseViewHolder<TopBenefitsStatusItem>(binding.root) {

        /**
         * Each holder keeps one binder for as long as it exists.
         */
        private val delegate = BenefitsStatusBinder()

        init {
            binding.root.onClick {
                // The listener is only called once the holder reports its data as initialized, so
                // a tap before the first update does nothing.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: TopBenefitsStatusItem?) {
            super.update(data)
            delegate.bindBenefitsStatus(binding, data)
        }
    }
}
