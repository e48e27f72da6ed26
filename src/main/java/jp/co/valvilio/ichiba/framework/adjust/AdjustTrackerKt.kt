/*
 * Offers a sendTracking variant that discards any exception thrown while sending.
 */
package jp.co.valvilio.ichiba.framework.adjust

suspend fun AdjustTracker.sendTrackingCatching(param: AdjustTrackingParam) {
    runCatching {
        sendTracking(param)
    }
}
