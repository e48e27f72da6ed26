/*
 * Shows super deal ad items, each an AdList, as rows of a list adapter built on SimpleAdapter.
 * onCreateViewHolder inflates the item layout only for the Body view type and hands every other
 * view type to the base class. onBindViewHolder passes the item at the given position to
 * ItemViewHolder.bindItem. That method stores the item in the holder and fills the brand and item
 * images, the point-rate label, the name and the yen-styled price. A tap on a row reaches the
 * adapter's click listener only after the holder has been given data.
 */
package jp.co.valvilio.ichiba.top.sections.superdeal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopSuperDealItemBinding
import jp.co.valvilio.ichiba.api.common.utils.NumberUtils
import jp.co.valvilio.ichiba.api.common.utils.PointUtils
import jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.aditem.AdList
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class TopSuperDealAdapter : SimpleAdapter<AdList>() {

    inner class ItemViewHolder(private val binding: ItemTopSuperDealItemBinding) : BaseViewHolder<AdList>(binding.root) {
        init {
            /*
            * At UI, when user clicks on the list item displayed, it is handled here.
            */
            binding.root.setOnClickListener {
                // Before the first bindItem the holder has no data, so a tap is ignored rather
                // than sending an unset item to the listener.
                if (!hasData()) {
                    return@setOnClickListener
                }
                this@TopSuperDealAdapter.getClickListener()?.onItemClick(data)
            }
        }

        fun bindItem(data: AdList) {
            // Storing the item first means a later click reports the item that was bound last.
            super.bindData(data)
            val context = binding.root.context

            binding.brandImage.setImageUrl(data.brandImageUrl)
            binding.itemImage.setImageUrl(data.itemImageUrl)
            val pointRate = NumberUtils.parseIntOr(data.pointBackRate, 0)
            // Only a positive rate builds the label, and zero or below sets empty text. For
            // example, "5" shows a 5-point label, while the fallback 0 clears it so a reused row
            // keeps no old label.
            binding.point.text = if (pointRate > 0) PointUtils.buildPointRateSpannable(context, pointRate) else ""
            binding.itemName.text = data.itemName
            // A null price sets empty text rather than leaving the earlier row's price.
            binding.itemPrice.text = data.itemPrice?.let { PriceUtils.applyYenSymbolSizeToString(context, it) } ?: ""
        }
    }

    /*
    * This method is used to bind the itemView with provided data.
    */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are not bound here.
        if (holder is ItemViewHolder) {
            holder.bindItem(getItem(position))
        }
    }

    /*
    * This method is used to create UI layout for the respective ViewType(Body).
    */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromValue(viewType)) {
            ViewType.Body -> {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                DataBindingUtil.inflate<ItemTopSuperDealItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_top_super_deal_item,
                    parent,
                    false
                )
                    .run {
                        ItemViewHolder(this)
                    }
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
