package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.sections.displayads.recyclerview.TopDisplayAdsAdapterItem
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * The top feed's horizontal list of display ads: image, description and price of each ad.
 */
class TopDisplayAdsAdapter : SimpleAdapter<TopDisplayAdsAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.parse(viewType)) {
            ViewType.Body -> ItemViewHolder(
                TopDisplayAdsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }

    inner class ItemViewHolder(val binding: TopDisplayAdsItemBinding) :
        BaseAdapter.BaseViewHolder<TopDisplayAdsAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // Clicks before the first update have no ad to report.
                if (isDataInitialized()) itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: TopDisplayAdsAdapterItem?) {
            super.update(data)
            data ?: return
            val ad = data.data
            val context = binding.root.context
            binding.itemImage.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    imageUrl = ad.image,
                    preferredSize = context.resources.getDimensionPixelSize(R.dimen.top_item_image_size)
                )
            )
            binding.itemName.text = ad.adsDescription
            // A null price leaves no text behind from a recycled row.
            binding.itemPrice.text = ad.itemPrice ?: ""
        }
    }
}
