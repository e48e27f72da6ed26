/*
 * Stores one Long under a fixed key, in a handler named after this class's simple name.
 */
package jp.co.valvilio.ichiba.feature.authentication.prompt

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class LoginPromptPreferences(context: Context) : PreferenceHandler(context, LoginPromptPreferences::class.java.simpleName) {

    /**
     * Reads 0 when nothing has been stored under the key yet.
     */
    var loginDialogPromptedVersion: Long
        get() = getLong(KEY_LOGIN_DIALOG_PROMPTED_VERSION, 0L)
        set(value) = setLong(KEY_LOGIN_DIALOG_PROMPTED_VERSION, value)

    companion object {
        private const val KEY_LOGIN_DIALOG_PROMPTED_VERSION = "LoginDialogPromptedVersion"
    }
}
