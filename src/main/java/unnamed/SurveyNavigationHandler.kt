/*
 * Handles only the app review event by opening the rating form in an external browser, with a
 * tracking scid set. Any other event returns false so another handler can take it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

class SurveyNavigationHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>,
    ): Boolean {
        when (event) {
            is NavigationAction.OpenAppReviewScreen -> {
                val appRatingURL = Uri.parse(APP_RATING_URL).buildUpon()
                // Sets the scid query parameter to the survey value, replacing any scid already
                // present.
                val trackingUrl = appRatingURL
                    .appendOrReplaceScid("wi_ich_androidapp_survey_home")
                    .build().toString()
                openExternalBrowser(fragment, trackingUrl)
            }
            else -> return false
        }

        // Reached only after the review screen was opened. True marks the event as handled.
        return true
    }

    companion object {
        private const val APP_RATING_URL = "https://event.shop.example/form/input/and_form03.html"
    }
}
