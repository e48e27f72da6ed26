/*
 * Shows DetailsAdapterItem entries in a RecyclerView. Each item gets one row inflated from
 * DetailsItemBinding, and the row's text view is set from the item's detail.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.section.details.DetailsAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class DetailsAdapter : SimpleAdapter<DetailsAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched, so nothing is bound for them.
        if (holder is DetailsViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself once the
        // holder is returned.
        val detailsItemBinding = DetailsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return DetailsViewHolder(detailsItemBinding)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    inner class DetailsViewHolder(
        val binding: DetailsItemBinding,
    ) : BaseAdapter.BaseViewHolder<DetailsAdapterItem>(binding.root) {
        override fun update(data: DetailsAdapterItem?) {
            // When data is null the text view keeps whatever text it last showed.
            super.update(data)
            data?.let {
                binding.detailText.setText(it.detail)
            }
        }
    }
}
