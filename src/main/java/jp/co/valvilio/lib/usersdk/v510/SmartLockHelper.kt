/*
 * Prepares a Google API client for the Credentials API, but only when Play Services is usable on
 * the device. buildCredentialsClient checks this through isPlayServicesAvailable, and callers
 * finish the returned builder themselves.
 */
package jp.co.valvilio.lib.usersdk.v510

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient

object SmartLockHelper {

    @JvmStatic
    fun buildCredentialsClient(activity: FragmentActivity): GoogleApiClient.Builder? {
        // A null result means no client can be made, so callers must check for it before calling
        // build().
        return if (SmartLockHelper.isPlayServicesAvailable(activity)) {
            // Auto-management ties the connection to the activity lifecycle under client id 99991,
            // with no failure listener; forceEnableSaveDialog asks for the save prompt.
            GoogleApiClient.Builder(activity)
                    .enableAutoManage(activity, 99991, null)
                    .addApiIfAvailable(
                            Auth.CREDENTIALS_API,
                            CredentialsOptions.Builder()
                                    .forceEnableSaveDialog()
                                    .build()
                    )
        } else {
            null
        }
    }

    /**
     * Any status other than SUCCESS, such as an update being required, yields false.
     */
    fun isPlayServicesAvailable(activity: FragmentActivity): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
    }

}
