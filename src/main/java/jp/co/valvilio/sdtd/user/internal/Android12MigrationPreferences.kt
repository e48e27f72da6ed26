package jp.co.valvilio.sdtd.user.internal

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

/**
 * Keeps track of whether or not the app has been auto-migrated or not
 */
class Android12MigrationPreferences(
    context: Context
) : PreferenceHandler(context, Android12MigrationPreferences::class.java.simpleName) {
    enum class PrefsKey {
        /**
         * The constant's name is the stored key, so renaming IsMigrated makes every install look
         * unmigrated.
         */
        IsMigrated
    }

    fun isMigrated(): Boolean {
        // A missing key reads as false.
        return getBool(
            PrefsKey.IsMigrated.name,
            false
        )
    }

    fun setMigrated(newValue: Boolean) {
        setBool(
            PrefsKey.IsMigrated.name,
            newValue
        )
    }
}
