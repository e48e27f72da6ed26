/*
 * Persists a single boolean, skipGoToHomeDialog, through the PreferenceHandler base, which is
 * built with this class's simple name. Reads return false until a value is stored.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept

import android.content.Context

import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class LinkInterceptPreferences(context: Context) : PreferenceHandler(
    context,
    LinkInterceptPreferences::class.java.simpleName
) {

    var skipGoToHomeDialog: Boolean
        get() = getBool(PREF_KEY_SKIP_GO_TO_HOME_DIALOG, false)
        set(value) {
            setBool(PREF_KEY_SKIP_GO_TO_HOME_DIALOG, value)
        }

    companion object {
        /**
         * Changing this string orphans values already stored.
         */
        private const val PREF_KEY_SKIP_GO_TO_HOME_DIALOG = "SkipGoToHomeDialog"
    }
}
