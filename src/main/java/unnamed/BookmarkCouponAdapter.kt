/*
 * Shows bookmarked coupons in a RecyclerView. Body rows inflate a coupon layout into a
 * CouponViewHolder, and other view types fall back to the base adapter. Binding passes the item at
 * each position to the holder, which draws it through a coupon binder and reports taps to the
 * adapter's click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.bookmark.coupon.recyclerview.BookmarkCouponAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class BookmarkCouponAdapter : SimpleAdapter<BookmarkCouponAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For any holder that is not a CouponViewHolder, the safe cast makes this null, so nothing
        // is bound.
        with(holder as? CouponViewHolder) {
            this?.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                val binding = CouponItemBinding.inflate(layoutInflater, parent, false)
                CouponViewHolder(binding)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    inner class CouponViewHolder(
        private val binding: CouponItemBinding
    ) : BaseAdapter.BaseViewHolder<BookmarkCouponAdapterItem>(binding.root) {

        private val couponBinder = BookmarkCouponViewBinder()

        init {
            binding.root.onClick {
                // A tap that arrives before the first update has no data to report, so it is
                // dropped.
                if (!isDataInitialized()) {
                    return@onClick
                }
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: BookmarkCouponAdapterItem?) {
            super.update(data)
            couponBinder.bind(binding, data)
        }
    }
}
