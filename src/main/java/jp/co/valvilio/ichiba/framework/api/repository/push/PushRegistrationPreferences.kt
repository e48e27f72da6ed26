/*
 * Stores the user identifier last registered for push in a preference store named after this
 * class's simple name, and reads null when nothing has been saved.
 */
package jp.co.valvilio.ichiba.framework.api.repository.push

import android.content.Context

import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class PushRegistrationPreferences(context: Context) :
    PreferenceHandler(context, PushRegistrationPreferences::class.java.simpleName) {

    var lastRegisteredUserIdentifier: String?
        get() = getString(REGISTERED_USER_ID, null)
        set(value) {
            setString(REGISTERED_USER_ID, value)
        }

    companion object {
        /**
         * Key under which the registered user identifier is kept.
         */
        private const val REGISTERED_USER_ID = "pnp_registered_user_id"
    }
}
