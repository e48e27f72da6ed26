package unnamed

import java.util.Date

/**
 * Tells whether the push reminder banner may show again (PushReminderBannerChecker).
 */
interface PushReminderBannerCheckerContract {
    suspend fun isPushIntervalExpired(currentDate: Date): Boolean
}
