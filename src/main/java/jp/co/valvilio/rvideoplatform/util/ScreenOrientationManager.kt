package jp.co.valvilio.rvideoplatform.util

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings
import android.view.Surface
import android.view.WindowManager
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Orientation
import kotlin.math.abs
import kotlin.math.floor

/**
 * Manager to transit the hosting activity between portrait and landscape screen orientation
 * in accordance with accelerometer and magnetic field sensor events.
 */
class ScreenOrientationManager(
  private val context: Context,
  private val lifecycleScope: LifecycleCoroutineScope?,
  private val listener: ScreenOrientationManagerListener,
  private val defaultEnableScreenRotation: Boolean
) {
  private val orientationState = MutableStateFlow<Orientation?>(null)
  val orientationFlow: StateFlow<Orientation?> = orientationState
  private var rotationEnabled = defaultEnableScreenRotation

  private val gravity = FloatArray(3)
  private val geomagnetic = FloatArray(3)
  private val rotationMatrix = FloatArray(9)
  private val orientationAngles = FloatArray(3)
  private var portraitAngleA = -90
  private var portraitAngleB = 90
  private var landscapeAngleA = 0
  private var landscapeAngleB = 180
  private var sensorManager: SensorManager? = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
  private val accelerometer: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

  /**
   * If this lookup throws, the accelerometer is used here, so every event matches the first branch
   * and geomagnetic is never filled.
   */
  private val magnetometer: Sensor? = try {
    sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
  } catch (e: Exception) {
    sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
  }
  private var sensorListener: SensorEventListener? = null
  private var collectJob: Job? = null

  /**
   * Communication channel between the manager and the hosting activity to
   * read the current orientation request and to update it when the sensor detects a change.
   */
  interface ScreenOrientationManagerListener {
    /** Retrieve current orientation */
    fun getRequestedOrientation(): Int

    /**
     * Apply the specified screen orientation to the hosting activity.
     * @param requestedOrientation the constant defined in [android.content.pm.ActivityInfo]
     */
    fun setRequestedOrientation(requestedOrientation: Int)
  }

  companion object {}

  init {
    // Listen to sensor events
    sensorListener = object : SensorEventListener {
      override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
          when (it.sensor) {
            accelerometer -> {
              System.arraycopy(it.values, 0, gravity, 0, gravity.size)
            }

            magnetometer -> {
              System.arraycopy(it.values, 0, geomagnetic, 0, geomagnetic.size)
            }
          }
          // Update rotation matrix, which is needed to update orientation angles.
          updateOrientationAngles()
        }
      }

      override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
      }
    }

    // Register sensor listeners
    sensorManager?.registerListener(
      sensorListener,
      accelerometer,
      SensorManager.SENSOR_DELAY_NORMAL,
      500_000
    )
    sensorManager?.registerListener(
      sensorListener,
      magnetometer,
      SensorManager.SENSOR_DELAY_NORMAL,
      500_000
    )

    // Without a scope nothing is collected, but the sensors still update orientationFlow.
    collectJob = lifecycleScope?.launch {
      // If a new orientation arrives while an earlier one is still being handled, the earlier
      // handling is cancelled.
      orientationFlow.collectLatest {
        it?.let { orientation ->
          if (!isSystemAutoRotateOn()) return@collectLatest
          if (!rotationEnabled) return@collectLatest
          val degree = rollToDegrees(orientation.roll)
          applyOrientationDegree(degree)
        }
      }
    }
  }

  /**
   * Stop listening to sensor updates and disable any future rotation handling.
   */
  fun stop() {
    rotationEnabled = false
    orientationState.value = null
    // One call drops both sensor registrations, because they share the same listener.
    sensorListener?.let { sensorManager?.unregisterListener(it) }
    try {
      collectJob?.cancel()
    } catch (_: Exception) {
      // no-op
    }
    collectJob = null
  }

  /** Enable or disable orientation handling. */
  fun setRotationEnabled(enable: Boolean) {
    // After stop() this has no effect, since the sensors are unregistered and the collector is
    // cancelled.
    rotationEnabled = enable
  }

  /** @return true if system autorotate is enabled. */
  private fun isSystemAutoRotateOn(): Boolean {
    return Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
  }

  private fun rollToDegrees(roll: Float): Int {
    // floor rounds toward negative infinity. For example, 1.5708 rad gives 90 and -0.01 rad (-0.57
    // degrees) gives -1.
    return floor(Math.toDegrees(roll.toDouble())).toInt()
  }

  private fun applyLandscapeRanges() {
    landscapeAngleA = 90
    landscapeAngleB = -90
    portraitAngleA = 0
    portraitAngleB = 180
  }

  private fun applyPortraitRanges() {
    landscapeAngleA = 0
    landscapeAngleB = 180
    portraitAngleA = 90
    portraitAngleB = -90
  }

  private fun updateOrientationRanges() {
    val config = context.resources.configuration
    val wm: WindowManager? = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
    val compatDisplay = context.getDisplay()
    // A rotation of 0 or 180 with a landscape configuration, or of 90 or 270 with a portrait one,
    // swaps the two range sets. Roll is then read against the device's natural orientation.
    if ((compatDisplay?.rotation == 0) || (compatDisplay?.rotation == Surface.ROTATION_180)) {
      when (config.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> applyPortraitRanges()
        Configuration.ORIENTATION_LANDSCAPE -> applyLandscapeRanges()
      }
    } else if ((compatDisplay?.rotation == Surface.ROTATION_90) || (compatDisplay?.rotation == Surface.ROTATION_270)) {
      when (config.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> applyLandscapeRanges()
        Configuration.ORIENTATION_LANDSCAPE -> applyPortraitRanges()
      }
    }
  }

  private fun applyOrientationDegree(degree: Int) {
    val degreeAbs = abs(degree)
    val requestedOrientation = listener.getRequestedOrientation()
    if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT != requestedOrientation
      && ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE != requestedOrientation
    ) {
      // Ranges are recomputed only while the orientation is not locked. A locked request uses the
      // ranges from the last unlocked pass, or the initial values.
      updateOrientationRanges()
    }

    when (requestedOrientation) {
      ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> { // Currently in portrait view, hand orientation back to the user
        // Only a locked PORTRAIT request is released, and only when the roll is within 15 degrees
        // of either landscape angle. With the default ranges (0 and 180), a roll of -170 gives
        // 170, which is inside 165..195, so USER is requested.
        if ((degreeAbs > landscapeAngleA - 15 && degreeAbs < landscapeAngleA + 15) ||
          (degreeAbs > landscapeAngleB - 15 && degreeAbs < landscapeAngleB + 15)
        ) {
          listener.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER)
        }
      }

      ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> { // Currently in landscape view, hand orientation back to the user
        // The first range includes its bounds and the second does not, so a value exactly 15
        // degrees from portraitAngleA matches but one exactly 15 from portraitAngleB does not.
        if ((degreeAbs >= portraitAngleA - 15 && degreeAbs <= portraitAngleA + 15) ||
          (degreeAbs > portraitAngleB - 15 && degreeAbs < portraitAngleB + 15)
        ) {
          listener.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER)
        }
      }
    }
  }

  private fun updateOrientationAngles() {
    // Update rotation matrix, which is needed to update orientation angles.
    if (!SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) return
    SensorManager.getOrientation(rotationMatrix, orientationAngles)
    orientationState.value =
      Orientation(orientationAngles[0], orientationAngles[1], orientationAngles[2])
  }
}
