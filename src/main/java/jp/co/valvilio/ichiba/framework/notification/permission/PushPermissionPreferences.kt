/*
 * Stores flags about push permission prompts in a preference store named after this class, using
 * the PreferenceHandler base with enum constant names as keys. Two of the flags take their default
 * from the running Android version.
 */
package jp.co.valvilio.ichiba.framework.notification.permission

import android.content.Context
import android.os.Build
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class PushPermissionPreferences(context: Context) :
    PreferenceHandler(context, PushPermissionPreferences::class.java.simpleName) {

    fun setAppStartPushPermissionShown(value: Boolean) {
        setBool(PrefsKey.IsAppStartPushPermissionShown.name, value)
    }

    fun isAppStartPushPermissionShown(): Boolean {
        // Initialize flag based on Android version, default value is true for Android 12 and lower
        val os12Value = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        // On API 32, the check 32 < 33 is true, so the app-start prompt counts as already shown
        // until a value is stored. From API 33 on, it defaults to false.
        return getBool(PrefsKey.IsAppStartPushPermissionShown.name, os12Value)
    }

    fun setPurchaseCompletePushPermissionShown(value: Boolean) {
        setBool(PrefsKey.IsPurchaseCompletePushPermissionShown.name, value)
    }

    fun isPurchaseCompletePushPermissionShown(): Boolean {
        return getBool(PrefsKey.IsPurchaseCompletePushPermissionShown.name, false)
    }

    fun setOSPushPermissionUndecided(value: Boolean) {
        setBool(PrefsKey.IsOsPushPermissionUndecided.name, value)
    }

    fun isOSPushPermissionUndecided(): Boolean {
        // Initialize flag based on Android version, default value is false for <Android 13
        val os12Value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        return getBool(PrefsKey.IsOsPushPermissionUndecided.name, os12Value)
    }

    /**
     * Saved values are keyed by these names, so renaming a constant loses its stored flag.
     */
    enum class PrefsKey {
        IsAppStartPushPermissionShown,
        IsOsPushPermissionUndecided,
        IsPurchaseCompletePushPermissionShown
    }
}
