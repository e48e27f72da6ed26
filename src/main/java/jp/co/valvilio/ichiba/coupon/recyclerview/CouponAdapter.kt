/*
 * Recycler adapter that shows coupons as rows. Body rows are inflated from the coupon item layout
 * with data binding, and CouponListViewHelper styles them. Other view types are left to the
 * SimpleAdapter base class. A row click passes that row's current coupon to the adapter's click
 * listener.
 */
package jp.co.valvilio.ichiba.coupon.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemCouponItemBinding
import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class CouponAdapter : SimpleAdapter<IchibaCoupon>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (BaseAdapter.ViewType.fromValue(viewType)) {
            // Only the Body type inflates a coupon row; the binding is cast to
            // ItemCouponItemBinding because the layout is item_coupon_item.
            BaseAdapter.ViewType.Body -> DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_coupon_item,
                parent,
                false
            ).run { CouponListViewHolder(this as ItemCouponItemBinding) }
            else -> {
                // Header, footer or any other type falls through to the base adapter's holders.
                super.onCreateViewHolder(parent, viewType)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only coupon holders are bound here, so holders made by the base class get no binding
        // from this method.
        when (holder) {
            is CouponListViewHolder -> holder.bind(getItem(position))
        }
    }

    inner class CouponListViewHolder(
        val binding: ItemCouponItemBinding
    ) : BaseViewHolder<IchibaCoupon>(binding.root) {
        val helper = CouponListViewHelper()

        init {
            // The listener is set once per holder and reads data when clicked, so a recycled
            // holder reports the coupon it shows now; clicks before any bind are ignored by the
            // hasData check.
            binding.root.setOnClickListener {
                if (!hasData()) return@setOnClickListener
                this@CouponAdapter.clickListener?.onItemClick(data)
            }
        }

        fun bind(data: IchibaCoupon) {
            // The base bindData runs before the helper restyles the row.
            bindData(data)
            helper.bindCoupon(binding, data)
        }
    }
}
