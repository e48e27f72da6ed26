package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import java.net.URLEncoder
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

class NavigationEventHandler(
  trackingRepository: TrackingRepository,
  navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {
  companion object {
    /**
     * URL-encoded, then handed to appendOrIgnoreScid for banner links opened from the home tab.
     */
    private const val homeTabEvent = "wi_ich_androidapp_homeHomeTab_event"
  }

  override suspend fun handleEvent(
    fragment: Fragment,
    event: NavigationAction,
    genreRankingLauncher: ActivityResultLauncher<Intent>
  ): Boolean {
    // Only TrackBanner is consumed here. Any other event returns false, so it is left to the
    // caller.
    when (event) {
      is NavigationAction.TrackBanner -> {
        // The banner URL is rebuilt with the encoded event name before being opened as a plain
        // string.
        val url = Uri
          .parse(event.banner.url)
          .buildUpon()
          .appendOrIgnoreScid(URLEncoder.encode(homeTabEvent, "UTF-8"))
          .build()
          .toString()
        openUrl(fragment, url)
        return true
      }
    }
    return false
  }
}
