/*
 * Keeps two boolean flags for the purchase history feature in a preference store named after this
 * class, and each flag reads false until it is first set.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class PurchaseHistoryPreferences(context: Context) :
    PreferenceHandler(context, PurchaseHistoryPreferences::class.java.simpleName) {

    /**
     * The getter and setter share one key, so renaming the key constant makes existing users read
     * false again.
     */
    var isSkipOmatomeAppDialog: Boolean
        get() = getBool(KEY_SKIP_OMATOME_APP_DIALOG, false)
        set(value) = setBool(KEY_SKIP_OMATOME_APP_DIALOG, value)

    var isTutorialShown: Boolean
        get() = getBool(KEY_TUTORIAL_SHOWN, false)
        set(value) = setBool(KEY_TUTORIAL_SHOWN, value)

    companion object {
        private const val KEY_SKIP_OMATOME_APP_DIALOG = "SkipOmatomeAppDialog"
        private const val KEY_TUTORIAL_SHOWN = "TutorialShown"
    }
}
