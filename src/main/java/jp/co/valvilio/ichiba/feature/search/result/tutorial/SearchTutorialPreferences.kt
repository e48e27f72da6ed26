/*
 * Keeps search tutorial state in a preference store named after this class's simple name, with its
 * keys taken from PreferenceKey names.
 */
package jp.co.valvilio.ichiba.feature.search.result.tutorial

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class SearchTutorialPreferences(context: Context) :
    PreferenceHandler(context, SearchTutorialPreferences::class.java.simpleName) {

    enum class PreferenceKey {
        SeenTutorials
    }

    /**
     * Gives an empty string when nothing is stored, and also when the stored lookup yields null.
     */
    fun getSeenTutorials(): String {
        return getString(PreferenceKey.SeenTutorials.name, "").orEmpty()
    }

}
