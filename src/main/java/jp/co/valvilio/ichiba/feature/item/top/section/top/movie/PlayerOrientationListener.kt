/*
 * Watches device rotation through OrientationEventListener and tells a FullScreenListener whether
 * the activity's current configuration is landscape. Each reading drops -1, the platform's unknown
 * orientation, and does nothing without an activity. When the device is turned near 90 or 270
 * degrees, control of orientation goes back to the sensor. requestSensorLandscape and
 * requestSensorPortrait lock the activity to one axis while still letting the sensor flip it
 * within that axis.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top.movie

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.OrientationEventListener
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class PlayerOrientationListener(
    val activity: Activity?,
    val fullScreenListener: FullScreenListener
) : OrientationEventListener(activity) {

    override fun onOrientationChanged(orientation: Int) {
        Logger.d("Orientation $orientation")
        if (orientation == -1) {
            return
        }
        activity ?: return
        if (isLandscapeAngle(orientation)) {
            // Setting SCREEN_ORIENTATION_SENSOR clears any lock set by the request methods below,
            // so turning the device sideways undoes a portrait lock.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        // The report reads the configuration as it is now, which may not yet reflect the request
        // just made, and it is sent for every known reading, not only on change.
        fullScreenListener.onScreenChange(activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    fun requestSensorLandscape() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    fun requestSensorPortrait() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    // True when the device is held sideways (close to 90 or 270 degrees).
    fun isLandscapeAngle(orientation: Int) =
        (orientation in 81..99) || (orientation in 261..279)

    interface FullScreenListener {
        fun onScreenChange(isFullScreen: Boolean)
    }
}
