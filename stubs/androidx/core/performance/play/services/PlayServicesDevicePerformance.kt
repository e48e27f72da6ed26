/*
 * Stand-in for androidx.core.performance.play.services (core-performance-play-services and Play
 * services' device performance API are not served): answers the media performance class that the
 * platform declares (Build.VERSION.MEDIA_PERFORMANCE_CLASS from Android 12 on), with no Play
 * services lookup.
 */
package androidx.core.performance.play.services

import android.content.Context
import android.os.Build
import androidx.core.performance.DevicePerformance

class PlayServicesDevicePerformance(@Suppress("UNUSED_PARAMETER") context: Context) : DevicePerformance {
    override val mediaPerformanceClass: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.VERSION.MEDIA_PERFORMANCE_CLASS else 0
}
