/*
 * RecyclerView adapter for coupon rows. `onCreateViewHolder` inflates a data-bound row layout, and
 * `onBindViewHolder` hands each item to `ItemViewHolder.bindItem`. `bindItem` chooses a gray or
 * full icon, builds a label whose discount title is red only for coupons not yet acquired, and
 * forwards row clicks to the click listener held by the base adapter.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.coupon

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemCouponListItemBinding
import jp.co.valvilio.ichiba.bff.itemx.features.coupon.Coupons
import jp.co.valvilio.ichiba.views.utils.setSpannableTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class CouponListAdapter : SimpleAdapter<Coupons>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only `ItemViewHolder` instances are bound; any other holder type is left untouched.
        if (holder is ItemViewHolder) {
            holder.bindItem(getItem(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: ItemCouponListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_coupon_list_item,
            parent,
            false
        )
        return ItemViewHolder(itemBinding)
    }

    inner class ItemViewHolder(private val binding: ItemCouponListItemBinding) :
        BaseViewHolder<Coupons>(binding.root) {

        fun bindItem(data: Coupons, position: Int) {
            super.bindData(data)

            val context = binding.root.context

            // A null `acquired` counts as not acquired, both here and for the label below.
            binding.couponIconView.setImageResource(if (data.acquired == true) R.drawable.ic_coupon_gray else R.drawable.ic_coupon_big)

            val discountTitle = data.discountTitle.orEmpty()
            val coupon = context.getString(R.string.coupon)
            val acquired = context.getString(R.string.acquired)

            // For a title "ABC", the result is "ABC" + space + coupon word, plus space + acquired
            // word only when `acquired` is true; a null title becomes an empty string, so the
            // label starts with a space.
            val couponName: String = "$discountTitle $coupon" + if (data.acquired == true) " $acquired" else ""
            val string = SpannableString(couponName)
            // Highlight the discount title for coupons not yet acquired
            if (data.acquired != true) {
                // The title is the first part of the label, so the span from 0 to its length
                // covers exactly the title; an empty title gives an empty span.
                string.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.rakuten_red)), 0, discountTitle.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            setSpannableTextAndVisible(binding.couponName, string)

            // `clickListener` is read at click time, so a listener set after binding still
            // applies, and a null listener makes the click do nothing.
            binding.containerLayout.setOnClickListener { clickListener?.onItemClick(data) }
        }
    }
}
