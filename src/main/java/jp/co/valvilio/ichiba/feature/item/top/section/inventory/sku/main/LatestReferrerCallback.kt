/*
 * Job completion handler that, whatever the outcome, copies a non-null referrer into shared
 * TrackingState.latestReferrer, while null leaves it unchanged.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.main

import jp.co.valvilio.ichiba.framework.tracking.TrackingState

internal class LatestReferrerCallback(
    private val latestReferrer: String?
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        if (latestReferrer != null) {
            TrackingState.latestReferrer = latestReferrer
        }
    }
}
