/*
 * When invoked, copies the stored referrer into TrackingState and ignores the throwable; a null
 * referrer leaves the state unchanged.
 */
package jp.co.valvilio.ichiba.feature.item.top

import jp.co.valvilio.ichiba.framework.tracking.TrackingState

class ReferrerSetter(private val inLatestReferrer: String?) : Function1<Throwable, Unit> {
    override fun invoke(cause: Throwable) {
        inLatestReferrer?.let {
            TrackingState.latestReferrer = it
        }
    }
}
