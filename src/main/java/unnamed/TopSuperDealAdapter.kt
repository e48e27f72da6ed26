/*
 * A RecyclerView adapter for super-deal items. Body rows get a dedicated view holder, and every
 * other view type is left to SimpleAdapter. Each body row shows brand and item images, an optional
 * point rate, the item name and a price. Row taps are forwarded to the inherited itemClickListener
 * with the currently bound item.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.sections.superdeal.recyclerview.TopSuperDealAdapterItem
import jp.co.valvilio.ichiba.framework.util.PointUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.NumberUtil

class TopSuperDealAdapter :
    SimpleAdapter<TopSuperDealAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The Int view type is mapped back to SimpleAdapter.ViewType. Only Body creates a
        // SuperDealViewHolder.
        return if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
            SuperDealViewHolder(TopSuperDealItemBinding.inflate(inflater, parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the superclass for other view types are not bound here.
        if (holder is SuperDealViewHolder) {
            holder.update(get(position))
        }
    }

    inner class SuperDealViewHolder(val binding: TopSuperDealItemBinding) :
        BaseAdapter.BaseViewHolder<TopSuperDealAdapterItem>(binding.root) {
        override fun update(data: TopSuperDealAdapterItem?) {
            // The super call runs first, before the views are filled in from data.
            super.update(data)
            if (data != null) {
                val dataItem = data.data
                val context: Context = binding.root.context

                binding.brandImage.setImageUrl(dataItem.getBrandImageUrl())
                binding.itemImage.setImageUrl(dataItem.getItemImageUrl())

                // Point rate is only shown when the rate is positive
                val pointBackRate: Int = NumberUtil.parseInt(dataItem.getPointBackRate(), 0)
                // A rate of 0 or below sets empty text, which also clears text left over from a
                // recycled row. For example, a parsed 5 is formatted, while 0 gives "".
                binding.pointRate.text =
                    if (pointBackRate > 0) PointUtil.formatPointRate(context, pointBackRate) else ""

                binding.itemName.text = dataItem.getItemName()

                // The price string must be a plain integer. For example, "1980" becomes 1980, but
                // "1,980" gives null through toIntOrNull.
                val price = dataItem.getItemPrice(context)
                binding.itemPrice.update(
                    price?.toIntOrNull(),
                    null,
                    null,
                    null,
                    dataItem.hasPriceRange()
                )
            }

        }

        init {
            // Forward clicks on the whole row to the adapter's listener once data is bound
            binding.root.onClick {
                if (isDataInitialized()) {
                    // Because data is read when the click happens, a recycled holder reports the
                    // item it currently shows.
                    itemClickListener?.onItemClick(data)
                }
            }
        }
    }
}
