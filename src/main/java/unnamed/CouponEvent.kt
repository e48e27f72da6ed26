package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.Coupons

/**
 * The item page's coupon list changes that the fragment posts: Update carries the coupons the
 * bookmark-coupon screen returned (their acquired states), which the coupon list section reads from
 * the store's CouponState.
 */
sealed class CouponEvent : ItemStoreAction {
    data class Update(val coupons: List<Coupons>) : CouponEvent()
}

val couponReducer: ItemStoreActionReducer<CouponEvent> =
    ItemStoreActionReducer(CouponEvent::class.java.simpleName) { state: ItemState, action: Action ->
        when (val couponEvent = action as CouponEvent) {
            is CouponEvent.Update -> state.copy(coupon = state.coupon.copy(coupons = couponEvent.coupons))
        }
    }
