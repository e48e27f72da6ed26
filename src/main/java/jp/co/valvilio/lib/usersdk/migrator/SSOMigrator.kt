/*
 * Runs a one-time migration that logs the current user in again through LoginManager, using the
 * password that MigrationHelper recovers. The done flag is written before any check, so the
 * migration is attempted only once. Every return path, and every caught exception, ends with
 * callback.onFinish.
 */
package jp.co.valvilio.lib.usersdk.migrator

import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.lib.usersdk.UserSDKMigrationPreference
import jp.co.valvilio.sdtd.user.LoginManager

class SSOMigrator(
    private val preferences: UserSDKMigrationPreference,
    private val migrationHelper: MigrationHelper,
    private val loginManager: LoginManager
) {
    fun markMigrated() = preferences.setSsoMigrated(true)

    fun isMigrated() = preferences.isSsoMigrated()

    fun migrate(callback: Callback) {
        if (preferences.isSsoMigrated()) {
            Logger.log("UM SSO 1")
            return callback.onFinish()
        }
        // Set before the work starts, so a failure or crash below does not lead to a retry on the
        // next call.
        preferences.setSsoMigrated(true)

        if (!loginManager.isLoggedIn) {
            Logger.log("UM SSO 2")
            return callback.onFinish()
        }

        val service = loginManager.loginService
        val userId = service.userId
        if (userId.isNullOrEmpty()) {
            Logger.log("UM SSO 3")
            return callback.onFinish()
        }

        try {
            // getSsoAccount blocks on AccountManager, and any exception it throws, including a
            // missing userFields or an intent response, ends up in the catch below.
            val account = migrationHelper.getSsoAccount(userId)
            if (account.userId == null || account.password == null) {
                Logger.log("UM SSO 4")
                return callback.onFinish()
            }

            loginManager.loginService.login(userId, account.password)

            Logger.log("UM SSO 5")
            return callback.onFinish()
        } catch (e: Exception) {
            Logger.log("UM SSO 6")
            Logger.logException(e)
            return callback.onFinish()
        }
    }

    /**
     * Called exactly once per migrate call on every path shown above, whether the migration
     * succeeded or was skipped.
     */
    interface Callback {
        fun onFinish()
    }
}
