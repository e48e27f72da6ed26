/*
 * Shows the items of a horizontal Rakuma strip. For the body view type it inflates a data-bound
 * cell holding a thumbnail and a price; other view types fall back to SimpleAdapter. Binding
 * stores the item in the holder and then sets the image URL and the formatted price. A tap on the
 * cell passes the stored item to the adapter's click listener, which the owning view helper sets.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.rakuma

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultRakumaItemBinding
import jp.co.valvilio.ichiba.bff.search.response.module.RakumaItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class SearchResultRakumaItemAdapter : SimpleAdapter<RakumaItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only Rakuma holders are bound here; holders that super creates for other view types get
        // no data.
        when (holder) {
            is RakumaItemViewHolder -> holder.bindItem(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val binding: ItemSearchResultRakumaItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_search_result_rakuma_item,
                        parent, false
                    )
                RakumaItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class RakumaItemViewHolder(
        val binding: ItemSearchResultRakumaItemBinding
    ) : BaseViewHolder<RakumaItem>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A tap that arrives before bindItem has stored an item is dropped, so the
                // listener is not called without data.
                if (!hasData()) return@setOnClickListener
                clickListener?.onItemClick(data)
            }
        }

        fun bindItem(data: RakumaItem) {
            bindData(data)
            val context = binding.root.context
            with(binding) {
                // The pixel size of the search_result_rakuma_item dimension is the size argument
                // for the thumbnail URL. A null imageUrl is passed on as an empty string.
                val padding = context.resources.getDimensionPixelSize(R.dimen.search_result_rakuma_item)
                val url = ImageUtils.buildThumbnailUrl(context, data.imageUrl.orEmpty(), padding)
                image.setImageUrl(url)
                // A null price sets the text to empty, so a recycled cell does not keep the
                // previous item's price.
                price.text = data.price?.toInt()?.let { PriceUtils.formatPrice(context, it) } ?: ""
            }
        }
    }
}
