/*
 * Takes each item-screen response from a flow and posts its smart-coupon adRedirectUrl to
 * _itemDisabledAppVersions. ItemUrlCollector writes to the same data, so whichever post lands last
 * is what observers see.
 */
package jp.co.valvilio.ichiba.feature.item.main

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SmartCouponUrlCollector<T>(private val viewModel: ItemMainFragmentViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val scope = MainScope()
        // launch returns at once; the post runs later on the main dispatcher.
        scope.launch {
            val response = value as ItemScreenResponse?
            Logger.d("SmartCoupon => ItemUrl")
            // A null response, or null at body, smartCouponAcquisition, data or adRedirectUrl,
            // gives null, and that null is posted.
            val itemDisabledAppVersions =
                response?.body?.smartCouponAcquisition?.data?.adRedirectUrl
            viewModel._itemDisabledAppVersions.postValue(itemDisabledAppVersions)
        }
    }
}
