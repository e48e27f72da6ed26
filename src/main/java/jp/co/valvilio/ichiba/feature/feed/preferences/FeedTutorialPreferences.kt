/*
 * Keeps one boolean flag, in a preference store named after the class, recording whether the feed
 * tutorial was shown.
 */
package jp.co.valvilio.ichiba.feature.feed.preferences

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class FeedTutorialPreferences(context: Context) : PreferenceHandler(
    context,
    FeedTutorialPreferences::class.java.simpleName
) {

    fun isTutorialShown(): Boolean {
        // Reads false until markTutorialShown has stored true.
        return getBool(PREFERENCE_KEY, false)
    }

    fun markTutorialShown() {
        setBool(PREFERENCE_KEY, true)
    }

    companion object {
        private const val PREFERENCE_KEY = "FeedTutorialShown"
    }
}
