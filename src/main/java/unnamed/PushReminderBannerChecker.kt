package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.environment.notification.PushReminderBannerPreferences
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class PushReminderBannerChecker(
    context: Context,
    private val configRepository: ConfigRepository
) : PushReminderBannerCheckerContract {
    private val appEnvironmentPreferences: AppEnvironmentPreferences =
        AppEnvironmentPreferences(context)
    private val pushReminderBannerPreferences: PushReminderBannerPreferences =
        PushReminderBannerPreferences(context)

    /**
     * Return true if push interval is expired since last time reminder banner is closed/dismissed
     */
    override suspend fun isPushIntervalExpired(currentDate: Date): Boolean {
        // Get expiration push interval in date
        val pushExpirationIntervalDays = getPushIntervalDays()

        // Get last time reminder banner is closed in timestamp and convert to date value
        val previousDate = Date(getLastReminderClosedTime())

        // Get current time
        val presentDay = Calendar.getInstance().apply {
            time = currentDate
        }

        // Get last time plus the interval
        val lastDay = Calendar.getInstance().apply {
            time = previousDate
            // Adds the interval in calendar days to the last close time. For example, closed on
            // day 10 with an interval of 3 gives day 13 at the same time of day.
            add(Calendar.DATE, pushExpirationIntervalDays)
        }

        // Check interval is expired between present and last time
        return presentDay.after(lastDay) || isSameDay(currentDate, lastDay.time)
    }

    // get last time push reminder banner is closed
    @VisibleForTesting
    @IgnoreTestReportGenerated(
        reason = "This is just wrapper"
    )
    fun getLastReminderClosedTime(): Long {
        return pushReminderBannerPreferences.lastTimeReminderBannerIsClosed
    }

    // Get expiration push interval in date
    @VisibleForTesting
    @IgnoreTestReportGenerated(
        reason = "This is just wrapper"
    )
    fun getPushExpirationInterval(): Int {
        return pushReminderBannerPreferences.pushExpirationInterval
    }

    // Get expiration push interval from preferences, or from config when it is not set
    suspend fun getPushIntervalDays(): Int {
        // A negative stored value counts as unset. Zero is used as is, so the banner is due again
        // right after it is closed.
        if (getPushExpirationInterval() >= 0) {
            return getPushExpirationInterval()
        }

        // Any failure while fetching the config becomes null, so the result falls back to 90 days
        // instead of throwing.
        val intervalConfig: AppInfoConfigResponse? = runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint),
                false
            )
        }.getOrNull()

        // 90 days when the config has no interval
        return intervalConfig?.getPushSetting()?.getIntervalDay()
            ?: 90
    }

    /**
     * Checks whether both dates fall on the same day, ignoring the time of day.
     */
    @VisibleForTesting
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        // A missing date never matches.
        if (date1 == null || date2 == null) return false

        val d1 = truncateToDay(date1)?.time
        val d2 = truncateToDay(date2)?.time
        return d1 == d2
    }

    @VisibleForTesting
    fun truncateToDay(date: Date): Date? {
        try {
            return SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault(Locale.Category.FORMAT)
            ).run {
                // Formatting to a date-only string and parsing it back drops the time of day. The
                // default time zone decides the day boundary.
                parse(format(date))
            }
        } catch (e: ParseException) {
            // The parsed text is always produced by the same formatter, so a parse failure is
            // treated as impossible.
            throw AssertionError(e)
        }
    }
}
