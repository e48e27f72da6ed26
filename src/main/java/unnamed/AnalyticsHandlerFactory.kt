package unnamed

import android.content.Context
import com.brightcove.player.analytics.AnalyticsHandler
import jp.co.valvilio.lib.logger.Logger

/**
 * Makes the handler that the video player's analytics client hands its events to: each event is
 * written to the app's log.
 */
object AnalyticsHandlerFactory {
    @JvmStatic
    fun create(context: Context): AnalyticsHandler = AnalyticsHandler { type, properties ->
        Logger.d("Video analytics $type $properties")
    }
}
