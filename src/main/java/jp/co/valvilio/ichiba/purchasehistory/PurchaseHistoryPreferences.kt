/*
 * Stores two purchase history flags as booleans: whether the tutorial was shown, and whether to
 * skip the Omatome app dialog. Both read false until set.
 */
package jp.co.valvilio.ichiba.purchasehistory

import android.content.Context

import jp.co.valvilio.ichiba.common.PreferenceHandler

class PurchaseHistoryPreferences(context: Context) : PreferenceHandler(PurchaseHistoryPreferences::class.java.simpleName, context) {

    /**
     * The constant names are the stored keys, so renaming a constant means values saved earlier
     * are no longer found.
     */
    enum class PrefsKey {
        TutorialShown, SkipOmatomeAppDialog
    }

    fun setTutorialShown(isShown: Boolean) {
        putBoolean(PrefsKey.TutorialShown.name, isShown)
    }

    fun isTutorialShown(): Boolean =
        getBoolean(PrefsKey.TutorialShown.name, false)

    fun setSkipOmatomeAppDialog(skip: Boolean) {
        putBoolean(PrefsKey.SkipOmatomeAppDialog.name, skip)
    }

    fun isSkipOmatomeAppDialog(): Boolean =
        getBoolean(PrefsKey.SkipOmatomeAppDialog.name, false)

}
