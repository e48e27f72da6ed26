/*
 * Watches device rotation so a video player's activity can rotate, and tells a listener whether
 * the screen is now landscape, which it treats as full screen. A reading is ignored when the angle
 * is unknown or when system auto-rotate was off at construction. A near-sideways angle clears any
 * forced orientation, and then the current configuration decides the full-screen flag.
 * enableSensorLandscape and enableSensorPortrait lock the activity to one orientation pair, and a
 * later sideways reading undoes that lock.
 */
package jp.co.valvilio.ichiba.feature.video.player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.provider.Settings
import android.view.OrientationEventListener
import jp.co.valvilio.lib.logger.Logger

@Suppress("DEPRECATION", "EXPERIMENTAL_API_USAGE")
class PlayerOrientationListener(
    private val activity: Activity?,
    private val fullScreenListener: FullScreenListener
) : OrientationEventListener(
    activity
) {

    // True when the system auto-rotate setting is turned off
    private val rotationLocked =
        Settings.System.getInt(activity?.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 0

    companion object

    interface FullScreenListener {
        fun onScreenChange(isFullScreen: Boolean)
    }

    // Whether the angle is close to 90 or 270 degrees
    fun isLandscapeAngle(orientation: Int): Boolean {
        // The bounds are open, so 80, 100, 260 and 280 count as not landscape, while 85 or 275
        // pass.
        return (orientation > 80 && orientation < 100) or (orientation > 260 && orientation < 280)
    }

    fun enableSensorLandscape() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    fun enableSensorPortrait() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    override fun onOrientationChanged(orientation: Int) {
        Logger.d("Orientation $orientation")
        if (orientation == -1 || rotationLocked) {
            return
        }
        activity?.apply {
            if (isLandscapeAngle(orientation)) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            // The flag comes from the applied configuration rather than the sensor angle, so it
            // reports the orientation the system currently uses.
            val fullScreen = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            fullScreenListener.onScreenChange(fullScreen)
        }
    }
}
