/*
 * Binds a list of RebatesItemModel entries to rebate rows in a RecyclerView. The adapter builds a
 * RebatesViewHolder only for the Body view type and leaves every other type to SimpleAdapter.
 * onBindViewHolder hands the model at each position to the holder's update, which fills the shop
 * logo, item image, price and point-back text. A row click passes the holder's current data to the
 * adapter's itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderOptions
import jp.co.valvilio.ichiba.framework.useragent.UserAgentProviderDefault
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class RebatesAdapter : SimpleAdapter<RebatesItemModel>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the superclass creates for other view types are skipped, so only rebate
        // rows receive a model.
        if (holder is RebatesViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                RebatesViewHolder(
                    RebatesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class RebatesViewHolder(
        val binding: RebatesItemBinding
    ) : BaseAdapter.BaseViewHolder<RebatesItemModel>(binding.root) {

        init {
            binding.root.onClick {
                // A click that comes before update has supplied data returns early, so the
                // listener never gets an unset model.
                if (!isDataInitialized()) return@onClick
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: RebatesItemModel?) {
            // The base update runs before the views are bound, and the click handler reads data
            // from the base holder.
            super.update(data)
            val context = binding.root.context
            val userAgentSuffix = UserAgentProviderDefault(context).userAgentSuffix
            binding.shopLogo.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    data?.item()?.shop?.imageUrl,
                    context.resources.getDimensionPixelSize(R.dimen.search_result_rebates_item)
                )
            )
            // Only the item image gets ImageLoaderOptions with the user agent suffix; the shop
            // logo uses default options at the same pixel size.
            binding.itemImage.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    data?.item()?.imageUrl,
                    context.resources.getDimensionPixelSize(R.dimen.search_result_rebates_item)
                ),
                options = ImageLoaderOptions(userAgentSuffix),
            )
            // A null price becomes an empty string; otherwise toInt truncates the price before it
            // is formatted with a yen symbol.
            binding.priceText.text = data?.item()?.price?.let {
                PriceUtil.formatPrice(context, it.toInt(), appendYenSymbol = true)
            } ?: ""
            // Unlike price, a missing point-back rate sets the text to null, not an empty string.
            binding.pointBackRate.text = data?.item()?.shop?.pointBackRateText?.let {
                context.resources.getString(R.string.search_result_rebates_point_back, it)
            }
        }
    }
}
