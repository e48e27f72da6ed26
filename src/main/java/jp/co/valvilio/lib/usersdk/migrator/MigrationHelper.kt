/*
 * Reads the stored password of an SSO account from Android's AccountManager by requesting a token
 * of type password for the federated account type, then checks the returned bundle. getSsoAccount
 * is the entry point. requestAuthBundle blocks on the AccountManager future, and checkAuthResponse
 * turns intent or error responses into exceptions. fetchSsoAccount also requires a userFields
 * bundle before it builds the SSOAccount.
 */
package jp.co.valvilio.lib.usersdk.migrator

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.lib.usersdk.v496.AuthenticatorResponseException
import jp.co.valvilio.lib.usersdk.v496.SSOAccount
import jp.co.valvilio.sdtd.user.AuthException
import jp.co.valvilio.sdtd.user.AuthIntentException

class MigrationHelper(context: Context, private val accountManager: AccountManager) {

    fun getSsoAccount(userId: String): SSOAccount {
        return fetchSsoAccount(userId)
    }

    private fun fetchSsoAccount(userId: String): SSOAccount {
        // Asks the authenticator for the _lastModificationTimestamp user field. Its value is never
        // read; only the presence of the userFields bundle is checked below.
        val requestFields = setOf("_lastModificationTimestamp")
        val data = Bundle()
        data.putBoolean("debug", false)
        data.putStringArray("requestUserFields", requestFields.toTypedArray())
        val bundle = requestAuthBundle(userId, data)
        // Can be null when the key is absent, and the migrators check for that before using it.
        val password = bundle.getString("password")

        if (bundle.getBundle("userFields") == null) {
            throw AuthException(
                "Invalid response of account " +
                    "authenticator. 'userFields' not set."
            )
        }

        return SSOAccount(userId, password)
    }

    private fun requestAuthBundle(userId: String, data: Bundle): Bundle {
        val future = accountManager.getAuthToken(
            Account(userId, ACCOUNT_TYPE),
            "password",
            data,
            null,
            null,
            null
        )
        // AccountManagerFuture.getResult blocks until the authenticator answers and may not be
        // called on the main thread, so every caller of getSsoAccount has to run off it.
        val bundle: Bundle = future.result
        checkAuthResponse(bundle)
        return bundle
    }

    private fun checkAuthResponse(bundle: Bundle) {
        val authenticatorUid = bundle.getString("authenticatorUid")
        val authenticatorVersion = bundle.getString("authenticatorVersion")
        // An intent in the response means the authenticator wants user interaction. It is wrapped
        // in AuthIntentException along with the authenticator's uid and version.
        if (bundle.containsKey("intent")) {
            val intent: Intent? = bundle.getParcelable<Intent>("intent")

            Logger.log("Response contained intent: $intent")
            throw AuthIntentException(
                intent,
                AuthenticatorResponseException(
                    authenticatorUid,
                    authenticatorVersion,
                    "Intent response"
                )
            )
        }

        // Checked after the intent case, so a bundle containing both keys is reported as an intent
        // response.
        if (bundle.containsKey("errorMessage")) {
            val errorMessage: String? = bundle.getString("errorMessage")
            throw AuthException(errorMessage)
        }
    }

    companion object {
        private const val ACCOUNT_TYPE = "jp.co.valvilio.sdtd.federated"
    }
}
