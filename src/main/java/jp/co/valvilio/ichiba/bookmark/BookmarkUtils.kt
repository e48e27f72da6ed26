/*
 * Converts coupons between the bookmark model CouponsItem and IchibaCoupon, and creates the entry
 * that stands for all bookmarked items. Both converters build a new ArrayList and return an empty
 * list for null input, with one output per input in the same order.
 */
package jp.co.valvilio.ichiba.bookmark

import android.content.Context
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon
import jp.co.valvilio.ichiba.bff.bookmark.common.CouponsItem
import jp.co.valvilio.ichiba.bff.bookmark.item.list.BookmarkItemListData

object BookmarkUtils {

    fun createAllItemList(context: Context): BookmarkItemListData {
        return BookmarkItemListData(
            listId = -1,
            listName = context.getString(R.string.bookmark_list_name_all_item)
        )
    }

    fun toIchibaCoupons(couponsItem: List<CouponsItem>?): List<IchibaCoupon> {
        val ichibaCouponList = ArrayList<IchibaCoupon>()

        couponsItem?.forEach { couponItem ->
            ichibaCouponList.add(
                IchibaCoupon().apply {
                    // Nullable fields are assigned only when present, so a null couponName,
                    // discountTitle, couponId, couponServiceId or couponCode leaves the
                    // IchibaCoupon's own value in place. The ids are converted with toInt(), and
                    // the remaining fields are copied as they are.
                    couponItem.couponName?.let { couponName = it }
                    couponItem.discountTitle?.let { discountTitle = it }
                    termsOfUse = couponItem.termsOfUse
                    couponEndDate = couponItem.couponEndDate
                    couponServiceLabel = couponItem.couponServiceLabel
                    couponItem.couponId?.let { couponId = it.toInt() }
                    couponItem.couponServiceId?.let { couponServiceId = it.toInt() }
                    couponItem.couponCode?.let { couponCode = it }
                    couponStartDate = couponItem.couponStartDate
                    // A missing acquired flag is read as not acquired.
                    isAcquired = couponItem.acquired ?: false
                }
            )
        }

        return ichibaCouponList
    }

    /**
     * Copies every field straight across, including couponId and couponServiceId, without null
     * checks.
     */
    fun toCouponsItems(ichibaCouponList: List<IchibaCoupon>?): List<CouponsItem> {
        val couponsItemList = ArrayList<CouponsItem>()

        ichibaCouponList?.forEach { ichibaCoupon ->
            couponsItemList.add(
                CouponsItem(
                    couponName = ichibaCoupon.couponName,
                    discountTitle = ichibaCoupon.discountTitle,
                    termsOfUse = ichibaCoupon.termsOfUse,
                    couponEndDate = ichibaCoupon.couponEndDate,
                    couponServiceLabel = ichibaCoupon.couponServiceLabel,
                    couponId = ichibaCoupon.couponId,
                    couponServiceId = ichibaCoupon.couponServiceId,
                    couponCode = ichibaCoupon.couponCode,
                    couponStartDate = ichibaCoupon.couponStartDate,
                    acquired = ichibaCoupon.isAcquired
                )
            )
        }

        return couponsItemList
    }

}
