/*
 * Stores whether intercepted home links may open the home screen, as a boolean under key "HOME" in
 * a preference file named after this class; unset reads as false.
 */
package jp.co.valvilio.ichiba.webview.linkintercept

import android.content.Context
import jp.co.valvilio.ichiba.common.PreferenceHandler

/**
 * Preference holds a boolean for if link intercept is enabled.
 *
 */
internal class LinkInterceptPreference(context: Context) :
    PreferenceHandler(LinkInterceptPreference::class.java.simpleName, context) {

    enum class PrefsKey {
        HOME
    }

    var isHomeEnabled: Boolean
        set(value) {
            putBoolean(PrefsKey.HOME.name, value)
        }
        get() = getBoolean(PrefsKey.HOME.name, false)
}
