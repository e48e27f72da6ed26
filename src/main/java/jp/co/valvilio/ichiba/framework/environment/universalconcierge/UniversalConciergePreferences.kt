/*
 * Stores two concierge flags in a preference store named after this class's simple name, and each
 * property reads and writes a boolean under its enum key.
 */
package jp.co.valvilio.ichiba.framework.environment.universalconcierge

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class UniversalConciergePreferences(context: Context) : PreferenceHandler(
    context,
    UniversalConciergePreferences::class.java.simpleName
) {
    /**
     * The default enum toString returns the constant's name, so that name is the stored key and
     * renaming a constant changes which saved value is read.
     */
    enum class PrefsKey {
        IsUserConsentObtained,
        IsUcEnabled
    }

    var isUserConsentObtained: Boolean
        get() = getBool(PrefsKey.IsUserConsentObtained.toString(), false)
        set(value) {
            setBool(PrefsKey.IsUserConsentObtained.toString(), value)
        }

    /**
     * Passes true to getBool, while the consent flag passes false.
     */
    var isUcEnabled: Boolean
        get() = getBool(PrefsKey.IsUcEnabled.toString(), true)
        set(value) {
            setBool(PrefsKey.IsUcEnabled.toString(), value)
        }
}
