/*
 * Persists two dialogue flags in a preference store named after this class, with commitImmediately
 * overridden to true.
 */
package jp.co.valvilio.ichiba.framework.environment.locale

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class AppLocalePreferences(context: Context) :
    PreferenceHandler(context, AppLocalePreferences::class.java.simpleName) {

    override val commitImmediately: Boolean = true

    enum class PrefsKey {
        ShouldShowAppLocaleIsUpdatedDialogue,
        ShouldShowLanguageTutorialDialogue,
    }

    /**
     * Defaults to false, so the locale-updated dialogue stays hidden until something sets the
     * flag.
     */
    var shouldShowAppLocaleIsUpdatedDialogue: Boolean
        get() = getBool(PrefsKey.ShouldShowAppLocaleIsUpdatedDialogue.name, false)
        set(value) = setBool(PrefsKey.ShouldShowAppLocaleIsUpdatedDialogue.name, value)

    /**
     * Defaults to true, so the tutorial counts as due until the flag is set false.
     */
    var shouldShowLanguageTutorialDialogue: Boolean
        get() = getBool(PrefsKey.ShouldShowLanguageTutorialDialogue.name, true)
        set(value) = setBool(PrefsKey.ShouldShowLanguageTutorialDialogue.name, value)
}
