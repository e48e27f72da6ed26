/*
 * Decides whether an app update prompt may be shown again, from the stored last show time and the
 * configured frequency in days. isAvailable returns true at once when frequencyDays is zero;
 * otherwise it calls isWithinInterval, where a null config gives an interval of zero.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import java.util.Calendar
import java.util.concurrent.TimeUnit
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.Config
import jp.co.valvilio.ichiba.framework.environment.appupdate.AppUpdatePreferences

internal class AppUpdateFrequencyChecker(
    private val appUpdatePreferences: AppUpdatePreferences,
    private val config: Config?
) : Checkable {

    override fun isAvailable(): Boolean {
        val lastShowTime = appUpdatePreferences.lastShowTime

        return config?.frequencyDays == 0 || isWithinInterval(
            lastShowTime,
            config?.frequencyDays ?: 0,
            appUpdatePreferences.isFrequencyDaysEnabled
        )
    }

    @VisibleForTesting
    fun isWithinInterval(lastShowTime: Long, interval: Int, isDebugMenuEnabled: Boolean): Boolean {
        return lastShowTime == 0L || if (isDebugMenuEnabled) {
            Calendar.getInstance().timeInMillis + TimeUnit.DAYS.toMillis(interval.toLong()) > lastShowTime
        } else {
            // Example: with an interval of 3 and a last show 4 days ago, 4 days > 3 days gives
            // true. A zero lastShowTime counts as never shown.
            Calendar.getInstance().timeInMillis - lastShowTime > TimeUnit.DAYS.toMillis(interval.toLong())
        }
    }
}
