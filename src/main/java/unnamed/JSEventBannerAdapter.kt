package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.jseventbanner.recyclerview.JSEventBannerAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * The banners of the event banner sheet, one image each; a tap hands the banner to the item click
 * listener.
 */
class JSEventBannerAdapter : SimpleAdapter<JSEventBannerAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders from SimpleAdapter get no binding here.
        if (holder is BannerViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> BannerViewHolder(
                JSEventBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BannerViewHolder(private val binding: JSEventBannerItemBinding) :
        BaseAdapter.BaseViewHolder<JSEventBannerAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // Clicks before the first update have no banner and are ignored.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: JSEventBannerAdapterItem?) {
            super.update(data)
            data ?: return
            binding.image.setImageUrl(data.data.img)
            binding.image.contentDescription = data.data.alt
        }
    }
}
