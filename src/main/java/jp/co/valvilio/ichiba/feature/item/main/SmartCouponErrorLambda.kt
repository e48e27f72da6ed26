/*
 * Error handler for the smart-coupon request: when invoked, it logs the failure and clears the
 * view model's _itemDisabledAppVersions data.
 */
package jp.co.valvilio.ichiba.feature.item.main

import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SmartCouponErrorLambda(
    private val collector: FlowCollector<*>,
    @Suppress("UNUSED_PARAMETER") private val e: Exception,
    private val viewModel: ItemMainFragmentViewModel
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        Logger.d("ForceWebView => SmartCoupon Error")
        // Null overwrites any URL posted earlier; postValue is accepted from any thread.
        viewModel._itemDisabledAppVersions.postValue(null)
    }
}
