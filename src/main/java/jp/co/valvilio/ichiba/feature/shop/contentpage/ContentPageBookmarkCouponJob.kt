/*
 * Sends the coupons from a bookmark-coupon navigator result to the view model's store dispatcher
 * as an AcquiredCoupons action, then suspends until that dispatch job has finished.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorResult
import kotlinx.coroutines.CoroutineScope
import unnamed.CouponStoreAction

class ContentPageBookmarkCouponJob(
    private val result: BookmarkCouponNavigatorResult?,
    private val viewModel: ContentPageFragmentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val coupons = result?.coupons
        // Runs only when the result and its coupon list are both non-null and the list is not
        // empty; in any other case nothing is dispatched.
        if (coupons?.isEmpty() == false) {
            val job = viewModel.storeDispatcher.dispatch(CouponStoreAction.AcquiredCoupons(coupons))
            job.join()
        }
    }
}
