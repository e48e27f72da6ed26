/*
 * Lists coupons. Body view types get a coupon holder inflated from its binding, and other types
 * fall back to the base adapter's holders. On bind, the item at the position goes to the holder,
 * which stores it through the base update and renders it with its own binder. A click reports the
 * stored item to the click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.tab.coupon.recyclerview.CouponAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class ShopCouponAdapter : SimpleAdapter<CouponAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Non-coupon holders from the base adapter receive no item here.
        if (holder is CouponViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        val holder = if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
            val binding = ShopCouponItemBinding.inflate(inflater, parent, false)
            CouponViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

        return holder
    }

    inner class CouponViewHolder(val binding: ShopCouponItemBinding) : BaseAdapter.BaseViewHolder<CouponAdapterItem>(binding.root) {

        val renderer: CouponItemBinder = CouponItemBinder()

        init {
            binding.root.onClick {
                // Clicks before the first update are ignored, since no item has been stored yet.
                if (!isDataInitialized()) {
                    return@onClick
                }
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: CouponAdapterItem?) {
            super.update(data)
            renderer.bindCouponItem(binding, data)
        }
    }
}
