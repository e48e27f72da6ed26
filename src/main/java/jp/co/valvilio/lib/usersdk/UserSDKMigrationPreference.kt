/*
 * Persists the two migration-done flags in a preference store named after the class's simple name,
 * keyed by the PrefsKey enum names. Both flags read false until they are set.
 */
package jp.co.valvilio.lib.usersdk

import android.content.Context
import jp.co.valvilio.ichiba.common.PreferenceHandler

class UserSDKMigrationPreference(context: Context) :
    PreferenceHandler(UserSDKMigrationPreference::class.java.simpleName, context) {

    enum class PrefsKey { SSOMigration, SmartLockMigration }

    /**
     * apply returns this preference object, so setter calls can be chained.
     */
    fun setSmartLockMigrated(value: Boolean) =
        apply { putBoolean(PrefsKey.SmartLockMigration.name, value) }

    fun setSsoMigrated(value: Boolean) =
        apply { putBoolean(PrefsKey.SSOMigration.name, value) }

    fun isSmartLockMigrated(): Boolean =
        getBoolean(PrefsKey.SmartLockMigration.name, false)

    fun isSsoMigrated(): Boolean =
        getBoolean(PrefsKey.SSOMigration.name, false)

    /**
     * Always returns true, because the value comes from a constant field and not from storage.
     */
    fun isEnabled(): Boolean = defaultEnabled

    private val defaultEnabled: Boolean = true
}
