/*
 * Stores whether the mission terms were accepted, keyed by the enum constant's name in a
 * preference store named after this class; false until set.
 */
package jp.co.valvilio.ichiba.framework.mission

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class MissionPreferences(context: Context) : PreferenceHandler(context, MissionPreferences::class.java.simpleName) {

    /**
     * Each constant's name is the stored key, so renaming a constant stops earlier saved values
     * from being read.
     */
    enum class PrefsKey {
        TermsAccepted,
    }

    var isTermsAccepted: Boolean
        get() {
            return getBool(PrefsKey.TermsAccepted.name, false)
        }
        set(value) {
            setBool(PrefsKey.TermsAccepted.name, value)
        }
}
