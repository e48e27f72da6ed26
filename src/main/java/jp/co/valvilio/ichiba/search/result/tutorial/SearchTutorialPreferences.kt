/*
 * Stores which search tutorials have been shown, as one comma-joined string in a shared preference
 * file. When that string has never been written, an older boolean flag decides the default.
 */
package jp.co.valvilio.ichiba.search.result.tutorial

import android.content.Context

import jp.co.valvilio.ichiba.common.PreferenceHandler

class SearchTutorialPreferences(context: Context) : PreferenceHandler(RAKUTEN_TUTORIALS, context) {

    /**
     * With no stored string, a true or absent flag gives an empty list (prefecture unseen), and
     * false gives "prefecture". A null write is saved as an empty list.
     */
    var seenTutorials: String?
        get() = getString(PREF_SEEN_TUTORIALS, if (shouldShowPrefectureTutorial()) "" else "prefecture")
        set(value) = putString(PREF_SEEN_TUTORIALS, value ?: "")

    @Deprecated("")
    fun shouldShowPrefectureTutorial(): Boolean {
        return getBoolean(PREF_KEY_SHOW_SEARCH_PREFECTURE_TUTORIAL, true)
    }

    companion object {
        private const val RAKUTEN_TUTORIALS = "RakutenPrefsFile"
        private const val PREF_KEY_SHOW_SEARCH_PREFECTURE_TUTORIAL = "PREF_KEY_SHOW_SEARCH_PREFECTURE_TUTORIAL"
        private const val PREF_SEEN_TUTORIALS = "PREF_SEEN_TUTORIALS"
    }
}
