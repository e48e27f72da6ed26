/*
 * Hands a ContentPageBookmarkCouponJob, built with the same result and view model, to inIO; the
 * scope passed to invoke is not used.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorResult
import jp.co.valvilio.lib.coroutine.inIO
import kotlinx.coroutines.CoroutineScope

class ContentPageBookmarkCouponSync(
    private val result: BookmarkCouponNavigatorResult?,
    private val viewModel: ContentPageFragmentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        inIO(ContentPageBookmarkCouponJob(result, viewModel))
    }
}
