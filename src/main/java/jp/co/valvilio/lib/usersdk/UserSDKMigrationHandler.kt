/*
 * Acts as a facade over the two one-time account migrations and the login state. Each call is
 * forwarded to SSOMigrator, SmartLockMigrator or LoginManager, with no logic of its own.
 */
package jp.co.valvilio.lib.usersdk

import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.lib.usersdk.migrator.SSOMigrator
import jp.co.valvilio.lib.usersdk.migrator.SmartLockMigrator
import jp.co.valvilio.sdtd.user.LoginManager

class UserSDKMigrationHandler(
    private val loginManager: LoginManager,
    private val ssoMigrator: SSOMigrator,
    private val smartLockMigrator: SmartLockMigrator
) {
    suspend fun migrateSso(callback: SSOMigrator.Callback) = ssoMigrator.migrate(callback)

    suspend fun migrateSmartLock(activity: FragmentActivity, callback: SmartLockMigrator.Callback) =
        smartLockMigrator.migrate(
            activity,
            callback
        )

    fun isSsoMigrationDone(): Boolean = ssoMigrator.isMigrated()

    fun isSmartLockMigrationDone(): Boolean = smartLockMigrator.isMigrated()
    /**
     * Sets both persisted flags together, so any later migrate call on either migrator finishes at
     * once without doing any work.
     */
    fun markMigrationDone() {
        ssoMigrator.markMigrated()
        smartLockMigrator.markMigrated()
    }

    fun isLoggedIn(): Boolean = loginManager.isLoggedIn
}
