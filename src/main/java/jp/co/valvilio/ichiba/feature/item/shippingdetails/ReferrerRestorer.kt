/*
 * Callback that writes the captured referrer back into TrackingState.latestReferrer, whatever
 * throwable is passed; a null referrer leaves it unchanged.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails

import jp.co.valvilio.ichiba.framework.tracking.TrackingState

internal class ReferrerRestorer(private val referrer: String?) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        referrer?.let { TrackingState.latestReferrer = referrer }
    }
}
