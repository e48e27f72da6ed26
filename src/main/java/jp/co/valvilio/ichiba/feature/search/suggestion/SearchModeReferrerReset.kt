/*
 * On any throwable, builds a referrer from a null argument and "searchmode" and stores it as the
 * latest tracking referrer, ignoring the throwable itself.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

object SearchModeReferrerReset : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        val referrer = TrackingUtil.createReferrer(null, "searchmode")
        TrackingState.latestReferrer = referrer
    }
}
