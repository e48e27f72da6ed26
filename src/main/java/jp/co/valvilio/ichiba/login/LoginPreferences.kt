/*
 * Keeps one Int, dialogPromptedVersion, in a PreferenceHandler store named by this class's simple
 * name.
 */
package jp.co.valvilio.ichiba.login

import android.content.Context
import jp.co.valvilio.ichiba.common.PreferenceHandler

class LoginPreferences(context: Context) : PreferenceHandler(LoginPreferences::class.java.simpleName, context) {

    enum class PrefsKey {
        DialogPromptedVersion
    }
    
    var dialogPromptedVersion: Int
        get() = getInt(PrefsKey.DialogPromptedVersion.name, 0)
        set(value) {
            // The key is the enum constant's name, so renaming that constant loses values already
            // stored.
            putInt(PrefsKey.DialogPromptedVersion.name, value)
        }

}
