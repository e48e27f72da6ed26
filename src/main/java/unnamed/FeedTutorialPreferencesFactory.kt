/*
 * Creates a fresh FeedTutorialPreferences from the given context on every call.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.feature.feed.preferences.FeedTutorialPreferences

object FeedTutorialPreferencesFactory {

    fun create(context: Context): FeedTutorialPreferences {
        return FeedTutorialPreferences(context)
    }
}
