package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.rakuma.SearchResultRakumaAdapterItem
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * The Rakuma widget's horizontal item list: an image and a price per item; a tap goes to
 * itemClickListener.
 */
class RakumaItemAdapter : SimpleAdapter<SearchResultRakumaAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> RakumaItemViewHolder(
                RakumaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RakumaItemViewHolder) {
            holder.update(get(position))
        }
    }

    inner class RakumaItemViewHolder(
        private val binding: RakumaItemBinding
    ) : BaseAdapter.BaseViewHolder<SearchResultRakumaAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // Taps before the first update are ignored, because no item is bound yet.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: SearchResultRakumaAdapterItem?) {
            super.update(data)
            val item = data?.item ?: return
            val context = binding.root.context
            binding.image.setImageUrl(item.imageUrl)
            // A null price clears the text a recycled row showed before.
            binding.price.text = item.price?.let { PriceUtil.formatPrice(context, it) } ?: ""
        }
    }
}
