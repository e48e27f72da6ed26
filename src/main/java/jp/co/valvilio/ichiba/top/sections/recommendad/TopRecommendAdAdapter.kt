/*
 * Shows a horizontal list of ad items, each row with an image, a name and a formatted price. Body
 * view types get a data-bound item row, and every other view type is built by the base adapter.
 * Each row forwards clicks to the adapter's click listener, but only once data has been bound to
 * that row.
 */
package jp.co.valvilio.ichiba.top.sections.recommendad

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopRecommendAdItemBinding
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class TopRecommendAdAdapter : SimpleAdapter<Ad>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the base adapter created for other view types are left unbound here.
        if (holder is ItemViewHolder) {
            holder.bindData(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Body view type gets the ad item layout, so other rows such as a footer set on
        // the base adapter still get their own holders.
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val binding = DataBindingUtil.inflate<ItemTopRecommendAdItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_top_recommend_ad_item,
                parent,
                false
            )
            ItemViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ItemViewHolder(val binding: ItemTopRecommendAdItemBinding) :
        BaseViewHolder<Ad>(binding.root) {
        init {
            binding.root.setOnClickListener {
                // A click that arrives before bindData has run is dropped, so the listener never
                // gets an item that isn't there.
                if (!hasData()) return@setOnClickListener
                this@TopRecommendAdAdapter.getClickListener()?.onItemClick(data)
            }
        }

        override fun bindData(data: Ad) {
            super.bindData(data)
            val context = binding.root.context
            binding.itemImage.setImageUrl(data.imageUrl)
            binding.itemName.text = data.text
            // A null price leaves the price text empty, and any other price is converted to a Long
            // and then formatted for the current context.
            binding.itemPrice.text = data.price
                ?.toLong()
                ?.let { PriceUtils.formatLongPrice(context, it) }
                ?: ""
        }
    }
}
