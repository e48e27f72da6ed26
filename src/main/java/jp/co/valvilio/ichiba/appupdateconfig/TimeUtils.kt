/*
 * A prompt is due if it was never recorded or is older than thresholdDays.
 */
package jp.co.valvilio.ichiba.appupdateconfig

import android.content.Context

internal fun Context.shouldShowUpdate(time: Long, thresholdDays: Int): Boolean = when {
    time == 0L -> true
    time.isOlderThanDays(thresholdDays) -> true
    else -> false
}
