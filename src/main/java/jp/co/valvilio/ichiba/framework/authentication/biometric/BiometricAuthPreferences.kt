/*
 * Persists two biometric booleans in the fingerprint_prefs file under the keys in PrefsKey,
 * through the getBool and setBool helpers of PreferenceHandler.
 */
package jp.co.valvilio.ichiba.framework.authentication.biometric

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

/**
 * Biometric authentication settings which need to store in the preferences.
 */
class BiometricAuthPreferences(context: Context) : PreferenceHandler(
    context = context,
    name = "fingerprint_prefs") {

    enum class PrefsKey(val value: String) {
        BiometricAuthInAppEnable("is_fingerprint_in_app_enabled"),
        BiometricAuthInfoShown("is_fingerprint_info_shown")
    }

    override val commitImmediately: Boolean = true

    /**
     * Defaults to false, so the info dialog counts as unseen until it is set.
     */
    var isBiometricAuthInfoDialogShown: Boolean
        get() = getBool(PrefsKey.BiometricAuthInfoShown.value, false)
        set(hasShown) =
            setBool(PrefsKey.BiometricAuthInfoShown.value, hasShown)

    /**
     * Defaults to true, so the in-app setting is on until the user turns it off.
     */
    var isBiometricAuthSettingEnabled: Boolean
        get() = getBool(PrefsKey.BiometricAuthInAppEnable.value, true)
        set(settingEnabled) =
            setBool(PrefsKey.BiometricAuthInAppEnable.value, settingEnabled)
}
