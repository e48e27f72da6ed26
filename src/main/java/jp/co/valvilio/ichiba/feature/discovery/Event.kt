/*
 * Declares the parcelable navigation events of the discovery feature, so they can be saved and
 * restored with screen state.
 */
package jp.co.valvilio.ichiba.feature.discovery

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class Event : Parcelable {
    @Parcelize
    class OpenGenreTop(val groupIndex: Int = 0) : Event()

    @Parcelize
    class OpenWebView(
        val url: String,
        val transitionTrackingParam: TrackingParam?
    ) : Event()
}
