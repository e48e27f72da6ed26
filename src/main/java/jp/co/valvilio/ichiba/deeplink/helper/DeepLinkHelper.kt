/*
 * Turns an incoming intent's data uri into a DeepLinkType and reports it to two trackers.
 * handleIntent parses the uri, sends a RatTracker event for every matched type, and adds an Adjust
 * launch event for the Web, Home, Search and Ranking types only. It then returns the type so the
 * caller can act on it. trackLaunch only wraps the event type and uri into an Adjust parameter.
 */
package jp.co.valvilio.ichiba.deeplink.helper

import android.content.Intent
import android.net.Uri
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.adjust.AdjustTracker
import jp.co.valvilio.android.adjust.AdjustTrackerParam
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.type.AdjustTrackEventType
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.deeplink.DeepLinkType
import jp.co.valvilio.ichiba.logger.Logger

class DeepLinkHelper(
    private val adjustTracker: AdjustTracker,
    private val tracker: RatTracker,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val ichibaLoginManager: IchibaInAppLoginManager
) {

    /**
     * A null intent hands a null uri to createDeepLinkType, and the parsed type is always returned, even
     * NoMatch.
     */
    fun handleIntent(intent: Intent?, referrer: Uri?): DeepLinkType {
        val uri = intent?.data
        val deepLinkType = DeepLinkType.createDeepLinkType(uri, prefectureProvider, ichibaLoginManager)
        // Filtering out NoMatch means unrecognised links send no RatTracker event. The referrer is
        // used only to build this parameter.
        deepLinkType.takeIf { it !is DeepLinkType.NoMatch }
            ?.also {
                val ratTrackerParam = it.buildTrackerParam(referrer)
                tracker.track(ratTrackerParam)
            }
        // Matched types other than these four still get the RatTracker event above, but no Adjust
        // event.
        when (deepLinkType) {
            is DeepLinkType.Web -> trackLaunch(AdjustTrackEventType.DEEP_LINK_LAUNCH_WEB, uri)
            is DeepLinkType.Home -> trackLaunch(AdjustTrackEventType.DEEP_LINK_LAUNCH_HOME, uri)
            is DeepLinkType.Search -> trackLaunch(AdjustTrackEventType.DEEP_LINK_LAUNCH_SEARCH, uri)
            is DeepLinkType.Ranking -> trackLaunch(AdjustTrackEventType.DEEP_LINK_LAUNCH_RANKING, uri)
            else -> {
            }
        }
        return deepLinkType
    }

    private fun trackLaunch(eventType: AdjustTrackEventType, uri: Uri?) {
        Logger.debug("Sending DeepLink Adjust tracking")
        // Each call builds a fresh parameter that carries the raw intent uri, which may be null.
        adjustTracker.track(
            AdjustTrackerParam.Builder()
                .setEventType(eventType)
                .setUri(uri)
                .build()
        )
    }
}
