/*
 * Defines the Long refresh intervals that WorkManagerPreferences hands out.
 */
package jp.co.valvilio.ichiba.framework.environment.workmanager

import java.util.concurrent.TimeUnit

object WorkManagerConst {
    const val EVENT_SETTINGS_REFRESH_INTERVAL = 15L
    const val CONFIG_REFRESH_INTERVAL = 60L
    const val CART_BADGE_REFRESH_INTERVAL = 5L
    const val NOTIFICATION_REFRESH_INTERVAL = 30L
    /**
     * Computed at runtime as 24 hours in minutes, giving 1440, so it cannot be const.
     */
    val NOTIFICATION_SETTINGS_REFRESH_INTERVAL = TimeUnit.HOURS.toMinutes(24)
}
