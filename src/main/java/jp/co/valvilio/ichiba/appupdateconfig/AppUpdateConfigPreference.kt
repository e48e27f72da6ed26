package jp.co.valvilio.ichiba.appupdateconfig

import android.content.Context
import jp.co.valvilio.ichiba.common.PreferenceHandler

/**
 * Handles the Shared Preferences access for the app update config.
 */
class AppUpdateConfigPreference(
    context: Context
) : PreferenceHandler(AppUpdateConfigPreference::class.java.simpleName, context) {

    /**
     * Keys are persisted by enum name, so renaming a constant loses stored values.
     */
    enum class PrefsKey {
        ShownCount,
        Time
    }

    /**
     * 0 means never recorded, which shouldShowUpdate treats as due.
     */
    var time: Long
        get() = getLong(PrefsKey.Time.name, 0)
        set(time) = putLong(PrefsKey.Time.name, time)
}
