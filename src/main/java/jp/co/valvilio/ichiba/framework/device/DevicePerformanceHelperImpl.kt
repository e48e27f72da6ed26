/*
 * Rates the device for media work and limits concurrent video playback from that rating.
 * initialize creates the Play-services-backed DevicePerformance. mediaPerformanceClass reads it,
 * deviceTier maps that class to a tier, and maxConcurrentVideoPlaybackCount maps the tier to a
 * count, all recomputed on each read. Until initialize runs, the class is 0, so the device counts
 * as LOW and gets one playback.
 */
package jp.co.valvilio.ichiba.framework.device

import android.content.Context
import androidx.core.performance.DevicePerformance
import androidx.core.performance.play.services.PlayServicesDevicePerformance

class DevicePerformanceHelperImpl(
    private val context: Context
) : DevicePerformanceHelper {

    private var devicePerformance: DevicePerformance? = null

    /**
     * 34 or above is HIGH, exactly 33 is MEDIUM, and anything lower, including the uninitialized
     * 0, is LOW.
     */
    private val deviceTier: DeviceTier
        get() = when (mediaPerformanceClass) {
            in MPC_VERSION_14..Int.MAX_VALUE -> DeviceTier.HIGH
            MPC_VERSION_13 -> DeviceTier.MEDIUM
            else -> DeviceTier.LOW
        }

    /**
     * MEDIUM and HIGH both allow two; class 33 gives MEDIUM and 2, class 0 gives LOW and 1.
     */
    override val maxConcurrentVideoPlaybackCount: Int
        get() = when (deviceTier) {
            DeviceTier.LOW -> 1
            else -> 2
        }
    override val mediaPerformanceClass: Int
        get() = devicePerformance?.mediaPerformanceClass ?: MPC_VERSION_NONE

    /**
     * The null check makes repeated calls keep the first instance instead of creating another.
     */
    override fun initialize() {
        if (devicePerformance == null) {
            devicePerformance = PlayServicesDevicePerformance(context)
        }
    }

    companion object {

        const val MPC_VERSION_14 = 34
        const val MPC_VERSION_13 = 33
        const val MPC_VERSION_NONE = 0
    }

    enum class DeviceTier {
        LOW,
        MEDIUM,
        HIGH
    }
}
