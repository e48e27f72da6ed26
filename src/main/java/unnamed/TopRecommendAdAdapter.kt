/*
 * Shows recommended ads as rows with an image, text and a price, and forwards row taps to the item
 * click listener when the holder has data. The body view type inflates the row layout, other types
 * go to the base adapter, and binding passes the item at that position to the holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.sections.recommendad.recyclerview.TopRecommendAdAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class TopRecommendAdAdapter : SimpleAdapter<TopRecommendAdAdapterItem>() {

    /**
     * Only this adapter's own holder type gets bound; others are skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopRecommendAdViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.parse(viewType)) {
            ViewType.Body -> ItemTopRecommendAdBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::TopRecommendAdViewHolder)
            else -> super.onCreateViewHolder(parent, viewType)
        }

    inner class TopRecommendAdViewHolder(val binding: ItemTopRecommendAdBinding) :
        BaseAdapter.BaseViewHolder<TopRecommendAdAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                if (isDataInitialized()) itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: TopRecommendAdAdapterItem?) {
            super.update(data)

            data ?: return

            val ad = data.data
            binding.itemImage.setImageUrl(ad.imageUrl)
            binding.itemText.text = ad.text
            // The price is truncated to an Int and passed as null when absent; a missing
            // price-range flag counts as no range.
            binding.itemPrice.update(
                price = ad.price?.toInt(),
                hasPriceRange = ad.hasPriceRange ?: false
            )
        }
    }
}
