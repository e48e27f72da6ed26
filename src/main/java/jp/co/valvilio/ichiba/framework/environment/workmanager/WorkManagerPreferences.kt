/*
 * Exposes the fixed refresh intervals from WorkManagerConst through instance getters that return
 * each constant unchanged, giving callers one object to read them from.
 */
package jp.co.valvilio.ichiba.framework.environment.workmanager

import android.content.Context

class WorkManagerPreferences(context: Context) {

    val eventSettingsRefreshTimeInterval : Long
       get() = WorkManagerConst.EVENT_SETTINGS_REFRESH_INTERVAL

    val configRefreshTimeInterval : Long
        get() = WorkManagerConst.CONFIG_REFRESH_INTERVAL

    val cartBadgeRefreshTimeInterval: Long
        get() = WorkManagerConst.CART_BADGE_REFRESH_INTERVAL

    val notificationRefreshTimeInterval: Long
        get() = WorkManagerConst.NOTIFICATION_REFRESH_INTERVAL

    /**
     * Returns 1440, the only interval here whose definition states its unit as minutes.
     */
    val notificationSettingRefreshTimeInterval: Long
        get() = WorkManagerConst.NOTIFICATION_SETTINGS_REFRESH_INTERVAL

}
