// Stand-in for the ad SDK maker's tracker module (not served): writes ad view events to the
// tracking provider's table and logs errors; it sends nothing anywhere.
package rakutenads.d

import android.content.ContentValues
import android.content.Context
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.track.AdEventType
import com.valvilio.android.ads.runa.track.OnFailure
import com.valvilio.android.ads.runa.track.OnSuccess
import com.valvilio.android.ads.runa.track.RunaTrackDataProvider
import com.valvilio.android.ads.runa.track.RunaTrackDataProvider.Keys
import com.valvilio.android.ads.runa.track.Tracker

internal class TrackerImpl(private val context: Context, private val sdkVersion: String) : Tracker {

    private val provider = RunaTrackDataProvider()

    override fun initialize() {
        TrackDatabaseHelper(context).writableDatabase
    }

    override fun trackAdView(time: Long, sessionId: String, adSpotId: String, eventType: AdEventType) {
        val values = ContentValues().apply {
            put(Keys.ADTRACKING_COL_CREATED_AT, time)
            put(Keys.ADTRACKING_COL_TRACK_TYPE, eventType.value)
            put(Keys.ADTRACKING_COL_ADSPOT_ID, adSpotId)
            put(Keys.ADTRACKING_COL_SESSION_ID, sessionId)
        }
        provider.insert(context, Keys.URI_ADVIEW_TRACK, values)
    }

    override fun trackError(
        time: Long,
        adSpotId: String,
        sessionId: String,
        tag: String,
        error: Throwable?,
        memo: String,
        onSuccess: OnSuccess?,
        onFailure: OnFailure?
    ) {
        Logger.e("[$sdkVersion] $tag $adSpotId $sessionId $memo", error)
        onSuccess?.invoke()
    }
}
