/*
 * Keeps one persisted boolean, stored under the enum constant's name, that records whether the
 * Braze migration has run; reset sets it back to false.
 */
package jp.co.valvilio.ichiba.framework.braze

import android.content.Context

import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class BrazeMigrationPreferences(context: Context) : PreferenceHandler(context, BrazeMigrationPreferences::class.java.simpleName) {

    override val commitImmediately = true

    /**
     * Reads false until setMigrated has stored true.
     */
    fun isMigrated(): Boolean = getBool(key = PrefsKey.BrazeMigrationStatus.name, defaultValue = false)

    fun setMigrated() = setBool(key = PrefsKey.BrazeMigrationStatus.name, value = true)

    fun reset() = setBool(key = PrefsKey.BrazeMigrationStatus.name, value = false)

    enum class PrefsKey {
        BrazeMigrationStatus
    }
}
