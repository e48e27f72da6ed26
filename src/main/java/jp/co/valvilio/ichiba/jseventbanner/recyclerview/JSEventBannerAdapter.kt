/*
 * Shows a list of Banner items as images. Body-type rows are inflated from item_js_event_banner
 * with data binding, and other view types are handled by SimpleAdapter. Binding a row passes the
 * banner to the base holder's bindData and loads its img URL. A click on a row sends the holder's
 * data to the adapter's click listener, if one is set.
 */
package jp.co.valvilio.ichiba.jseventbanner.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemJsEventBannerBinding
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class JSEventBannerAdapter : SimpleAdapter<Banner>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the superclass made for non-body view types are not bound here.
        if (holder !is BannerViewHolder) return
        holder.bindBanner(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (BaseAdapter.ViewType.fromValue(viewType)) {
            is BaseAdapter.ViewType.Body -> BannerViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_js_event_banner,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }

    inner class BannerViewHolder(
        val binding: ItemJsEventBannerBinding
    ) : BaseViewHolder<Banner>(binding.root) {
        fun bindBanner(data: Banner) {
            super@BannerViewHolder.bindData(data)
            binding.image.setImageUrl(data.img)
        }
        init {
            binding.root.setOnClickListener {
                // Clicks are ignored while hasData() reports no bound banner, so the listener
                // never receives an unset item.
                if (!hasData()) return@setOnClickListener
                this@JSEventBannerAdapter.getClickListener()?.onItemClick(data)
            }
        }
    }
}
