/*
 * Supplies a RecyclerView adapter that inflates a data-bound coupon row for body view types and
 * hands every other view type to the base adapter. Each row holder passes its item and the
 * adapter's shared acquiredCoupons map to a CouponListViewHelper, so changes to that map show up
 * the next time rows are bound. Row clicks go through handleItemClick, which forwards the holder's
 * data to the adapter's clickListener only when hasData() reports an item.
 */
package jp.co.valvilio.ichiba.shop.top.carea.coupon.recyclerview

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemCouponItemBinding
import jp.co.valvilio.ichiba.bff.shop.features.coupon.ShopCouponListItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class CouponAdapter : SimpleAdapter<ShopCouponListItem>() {
    /**
     * Keys are coupon IDs, and every holder reads this map at bind time. Null means each item's
     * own isAcquired flag decides alone.
     */
    var acquiredCoupons: SparseBooleanArray? = null

    inner class CouponListViewHolder(val binding: ItemCouponItemBinding) :
        BaseViewHolder<ShopCouponListItem>(binding.root) {
        private val helper = CouponListViewHelper()
        internal fun bindItem(data: ShopCouponListItem) {
            // bindData comes from the base holder; the click handler later reads data and
            // hasData() from it.
            bindData(data)
            helper.bind(binding, data, acquiredCoupons)
        }

        init {
            // The listener is set once, when the holder is created, so a recycled holder reports
            // whichever item it was last bound to.
            binding.root.setOnClickListener { view -> handleItemClick(this@CouponListViewHolder, this@CouponAdapter, view) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val binding = DataBindingUtil.inflate<ItemCouponItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_coupon_item,
                    parent,
                    false
                )
                return CouponListViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Holders of any other type get no binding here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CouponListViewHolder -> holder.bindItem(getItem(position))
        }
    }

    private fun handleItemClick(
        couponListViewHolder: CouponListViewHolder,
        couponAdapter: CouponAdapter,
        view: View
    ) {
        // Ignores clicks on a holder that has no item yet.
        if (!couponListViewHolder.hasData()) {
            return
        }

        couponAdapter.clickListener?.onItemClick(couponListViewHolder.data)
    }
}
