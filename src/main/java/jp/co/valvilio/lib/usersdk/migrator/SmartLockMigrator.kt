/*
 * Runs a one-time migration that logs the current user in again with the password from
 * MigrationHelper. On success, it saves that user id and password as a Smart Lock credential
 * through the Play Services Credentials API. Like the SSO migration, it sets its done flag first
 * and exits early when Play Services, a login or a user id is missing. After that the work moves
 * into callbacks: LoginHelper's auth callback calls saveSmartLock, which builds a GoogleApiClient
 * and saves the credential once it connects. callback.onFinish ends the flow at each early exit,
 * but it is not called here once a resolution has been started.
 */
package jp.co.valvilio.lib.usersdk.migrator

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.lib.usersdk.UserSDKMigrationPreference
import jp.co.valvilio.lib.usersdk.v510.SmartLockHelper
import jp.co.valvilio.sdtd.user.LoginManager
import jp.co.valvilio.sdtd.user.member.NameInfo
import jp.co.valvilio.sdtd.user.util.LoginHelper

class SmartLockMigrator(
    private val preferences: UserSDKMigrationPreference,
    private val migrationHelper: MigrationHelper,
    private val loginManager: LoginManager
) {
    /**
     * Assigned in saveSmartLock and read in onConnected, which needs the built client to save the
     * credential. It is a field because the listeners are attached before build returns the
     * client.
     */
    private lateinit var client: GoogleApiClient

    fun markMigrated() = preferences.setSmartLockMigrated(true)

    fun isMigrated() = preferences.isSmartLockMigrated()

    fun migrate(activity: FragmentActivity, callback: Callback) {
        if (preferences.isSmartLockMigrated()) {
            Logger.log("UM SL 1")
            return callback.onFinish()
        }
        // Set before any check, so a migration that fails part way is not retried.
        preferences.setSmartLockMigrated(true)

        // Bail if no Play Services are available
        if (!SmartLockHelper.isPlayServicesAvailable(activity)) {
            Logger.log("UM SL 2")
            return callback.onFinish()
        }

        if (!loginManager.isLoggedIn) {
            Logger.log("UM SL 3")
            return callback.onFinish()
        }

        val service = loginManager.loginService
        val userId = service.userId
        if (userId.isNullOrEmpty()) {
            Logger.log("UM SL 4")
            return callback.onFinish()
        }

        try {
            // Blocks on AccountManager, so this call has to run off the main thread. Its
            // exceptions land in the outer catch at the end of migrate.
            val account = migrationHelper.getSsoAccount(userId)
            if (account.userId == null || account.password == null) {
                Logger.log("UM SL 5")
                return callback.onFinish()
            }

            // The result arrives through this callback: success continues in saveSmartLock, and
            // failure ends the flow in onAuthError.
            LoginHelper.login(userId, account.password, object : LoginHelper.AuthCallback<Void> {
                override fun onAuthSuccess(result: Void?) {
                    try {
                        // saveSmartLock reports the end of the flow itself, so onFinish is not
                        // called in this method.
                        saveSmartLock(activity, callback, account.userId, account.password)
                        Logger.log("UM SL 6")
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                }

                override fun onAuthError(e: Exception?) {
                    Logger.log("UM SL 7")
                    Logger.logError(e.toString())
                    callback.onFinish()
                }
            })
        } catch (e: Exception) {
            Logger.log("UM SL 8")
            Logger.logException(e)
            callback.onFinish()
        }
    }

    private fun saveSmartLock(
        activity: FragmentActivity,
        callback: Callback,
        userId: String?,
        password: String?
    ) {
        // The outer catch covers the user info lookup and the credential builder. The inner try
        // covers creating and building the API client.
        try {
            Logger.log("UM SL 9")

            // Get user info
            val user = LoginManager.getInstance()
            // Requests only the first and last name, which are used for the credential's display
            // name. A null result leaves the credential without a name.
            val userData = user.accountService.getInfo(
                userId,
                setOf("_firstName", "_lastName")
            )

            // userId here is account.userId, which migrate already checked for null before logging
            // in, so the !! holds on this path.
            val builder = Credential.Builder(userId!!)
                .setPassword(password)

            // Try to get first and last name
            if (userData != null) {
                Logger.log("UM SL 10")
                val nameInfo = NameInfo.fromAccountInfo(userData)
                // A name is set when either part is present, and getDisplayName gets the activity
                // and user id to build it.
                if (nameInfo.firstName != null || nameInfo.lastName != null) {
                    Logger.log("UM SL 11")
                    builder.setName(nameInfo.getDisplayName(activity, userId))
                }
            }
            try {
                val clientBuilder = SmartLockHelper.buildCredentialsClient(activity)
                // A null builder means no credentials client can be made, so the flow ends without
                // saving anything.
                if (clientBuilder == null) {
                    // No client...
                    Logger.log("UM SL 12")
                    return callback.onFinish()
                }
                client = clientBuilder
                    .addOnConnectionFailedListener(object : GoogleApiClient.OnConnectionFailedListener {
                        override fun onConnectionFailed(connectionResult: ConnectionResult) {
                            Logger.log("UM SL 13")
                            val message = connectionResult.toString()
                            Logger.log(message)
                            callback.onFinish()
                        }
                    })
                    .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                        override fun onConnected(bundle: Bundle?) {
                            Logger.log("UM SL 14")
                            // Reads the client field assigned above. The status returned by save
                            // decides whether the user has to confirm.
                            Auth.CredentialsApi.save(client, builder.build())
                                .setResultCallback(object : ResultCallback<Status> {
                                    override fun onResult(status: Status) {
                                        // A RESOLUTION_REQUIRED status that has a resolution means
                                        // the save needs the user's confirmation.
                                        // startResolutionForResult shows that UI, and its outcome
                                        // reaches the activity's onActivityResult with request
                                        // code 2, so onFinish is not called on this path.
                                        if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED && status.hasResolution()) {
                                            Logger.log("UM SL 15")
                                            try {
                                                status.startResolutionForResult(activity, 2)
                                                Logger.log("UM SL 16")
                                            } catch (e: Exception) {
                                                Logger.log("UM SL 17")
                                                Logger.logException(e)
                                                callback.onFinish()
                                            }
                                        } else {
                                            // Any other status, including success, ends the flow
                                            // after logging its code and message.
                                            Logger.log("UM SL 18")
                                            val message =
                                                status.statusCode.toString() + " " + status.statusMessage
                                            Logger.log(message)
                                            callback.onFinish()
                                        }
                                    }
                                })
                        }

                        // A suspended connection also ends the flow, without waiting for a
                        // reconnect.
                        override fun onConnectionSuspended(cause: Int) {
                            Logger.log("UM SL 19")
                            callback.onFinish()
                        }
                    })
                    .build()
            } catch (e: Exception) {
                Logger.logException(e)
                Logger.log("UM SL 20")
                callback.onFinish()
            }
        } catch (e: Exception) {
            Logger.logException(e)
            Logger.log("UM SL 21")
            callback.onFinish()
        }
    }

    interface Callback {
        fun onFinish()
    }
}
