/*
 * Builds the aid string used in ad tracking by joining a device identifier and the current time
 * with a plus sign. It also holds the parameter keys that go with that value. createAid gets
 * TrackingRepository through a Hilt entry point on each call, so this object needs no injection of
 * its own. The repository lookup must finish before the time is taken, because the call is
 * suspending.
 */
package jp.co.valvilio.ichiba.framework.ads.tracking

import android.content.Context
import androidx.annotation.VisibleForTesting
import java.util.Date
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.util.AndroidUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import dagger.hilt.android.EntryPointAccessors

object AdTrackingHelper {

    /**
     * Builds the aid value from the device identifier (falling back to the device ID)
     * and the current tracking time.
     */
    suspend fun createAid(context: Context): String {
        val tracker = getTrackingRepository(context)
        val deviceId = tracker.getDeviceIdentifier().getOrNull()
            ?: AndroidUtil.getDeviceId(context)
        // The result is "<device id>+<time>". For example, device ID "abc" gives "abc+" followed
        // by the AI_TRACKING_TIME_FORMAT text of the moment of the call, so two calls can differ
        // only in the time part.
        return "$deviceId+${getTrackingTime()}"
    }

    @VisibleForTesting
    fun getTrackingTime(): String {
        return DateTimeFormatter.DateType.AI_TRACKING_TIME_FORMAT.format(Date())
    }

    /**
     * Resolves the repository from the application's component each time it is called, so no
     * instance is cached in this object.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    @VisibleForTesting
    fun getTrackingRepository(context: Context):
            TrackingRepository = EntryPointAccessors.fromApplication(
        context,
        AdTrackingHelperEntryPoint::class.java
    ).trackingRepository()

    interface AdTrackingHelperEntryPoint {
        fun trackingRepository(): TrackingRepository
    }

    const val IAS_TYPE = "ias_type"
    const val IAS_AI = "ias_ai"
    const val IAS_QSESS = "ias_qsess"
}
