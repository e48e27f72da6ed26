/*
 * Persists the Sokuhai mini-app's tutorial-shown and close-dialog-skip flags through
 * PreferenceHandler, in a store named after the SokuhaiMiniAppPreferences interface. Each getter
 * reads its key on every access and falls back to false, so both flags are unset until first
 * written.
 */
package jp.co.valvilio.ichiba.feature.sokuhai

import android.content.Context

import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppPreferences
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class SokuhaiMiniAppPreferencesImpl(context: Context) :
    PreferenceHandler(context, SokuhaiMiniAppPreferences::class.java.simpleName),
    SokuhaiMiniAppPreferences {

    override var isTutorialShown: Boolean
        get() = getBool(key = "TutorialShown", defaultValue = false)
        set(value) = setBool(key = "TutorialShown", value = value)

    override var isSkipCloseDialog: Boolean
        get() = getBool(key = "IsSkipCloseDialog", defaultValue = false)
        set(value) = setBool(key = "IsSkipCloseDialog", value = value)
}
