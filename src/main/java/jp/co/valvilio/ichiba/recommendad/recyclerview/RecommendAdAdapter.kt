/*
 * Displays recommended ads as list rows. onCreateViewHolder inflates an item_recommend_ad binding
 * for the Body view type and hands other types to the base adapter. onBindViewHolder fills only
 * those ad holders, using getItem(position). Each holder forwards taps on its row to the adapter's
 * click listener, passing the ad it last bound.
 */
package jp.co.valvilio.ichiba.recommendad.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemRecommendAdBinding
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class RecommendAdAdapter : SimpleAdapter<Ad>() {

    inner class CouponViewHolder(val binding: ItemRecommendAdBinding) :
        BaseAdapter<Ad>.BaseViewHolder<Ad>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Skips taps until the holder has data, so a row that was never bound does not
                // report a click.
                if (!hasData()) {
                    return@setOnClickListener
                }

                // The adapter's listener is read at tap time, so a listener set after the holder
                // was created is still used; with no listener the tap is ignored.
                this@RecommendAdAdapter.getClickListener()?.onItemClick(data)
            }
        }

        fun bindAd(item: Ad) {
            super.bindData(item)

            val context = binding.root.context
            binding.itemImage.setImageUrl(item.imageUrl)
            binding.itemName.text = item.text
            // A null price becomes an empty string instead of leaving the old text, so a recycled
            // row never keeps the previous ad's price.
            binding.itemPrice.text = item.price?.let {
                PriceUtils.formatLongPrice(
                    context = context,
                    price = it.toLong(),
                )
            } ?: ""
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CouponViewHolder) {
            holder.bindAd(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromValue(viewType)) {
            ViewType.Body -> CouponViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_recommend_ad,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
