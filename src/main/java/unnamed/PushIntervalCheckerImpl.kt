package unnamed

import android.content.Context
import java.util.Date
import java.util.concurrent.TimeUnit
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.PushSetting
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.environment.notification.PushReminderBannerPreferences

/**
 * Decides whether the push reminder banner may show again: the app info config's push interval
 * (in days, PushSetting's default when the config or the value is missing) has passed since the
 * banner was last closed. A banner never closed counts as expired.
 */
class PushIntervalCheckerImpl(
    context: Context,
    private val configRepository: ConfigRepository,
) : PushIntervalChecker {

    private val reminderBannerPreferences = PushReminderBannerPreferences(context)
    private val appEnvironmentPreferences = AppEnvironmentPreferences(context)

    override suspend fun isPushIntervalExpired(currentDate: Date): Boolean {
        val intervalDay = runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint),
                false
            ).getPushSetting()?.getIntervalDay()
        }.getOrNull() ?: PushSetting.DEFAULT_INTERVAL_DAY
        val lastClosed = reminderBannerPreferences.lastTimeReminderBannerIsClosed
        return currentDate.time - lastClosed >= TimeUnit.DAYS.toMillis(intervalDay.toLong())
    }
}
