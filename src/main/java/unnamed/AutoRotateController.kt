package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.floor

/**
 * AutoRotateController helps to change screen auto rotation.
 */
class AutoRotateController(
    private val context: Context,
    private val lifecycleScope: LifecycleCoroutineScope?,
    private val listener: OrientationListener,
    private val defaultEnableScreenRotation: Boolean
) {

    /** Interface used to get and set the screen orientation*/
    interface OrientationListener {

        /**
         * @return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT or ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
         */
        var requestedOrientation: Int
    }

    /**
     * Null means no sample yet, or stop() has run; the collector skips null values.
     */
    private val orientationState  = MutableStateFlow<OrientationSample?>(null)

    /** StateFlow to check on each orientation changes of device */
    val orientationFlow: StateFlow<OrientationSample?> =  orientationState

    private var screenRotationEnabled: Boolean = defaultEnableScreenRotation

    /**
     * These buffers are reused on every event. Each sensor overwrites only its own array, and the
     * other array keeps its last reading.
     */
    private val accelerometerValues = FloatArray(3)
    private val magnetometerValues = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)

    // below 2 variables are for portrait mode.
    // left-boundary and right-boundary
    private var portraitLowerBound: Int = -90
    private var portraitUpperBound: Int = 90

    // below 2 variables are for landscape mode.
    // right-boundary and left-boundary
    private var landscapeUpperBound: Int = 180
    private var landscapeLowerBound: Int = 0

    // Sensor Manager for the accelerometer and magnetic sensor
    private var sensorManager: SensorManager? =
        context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager


    // use accelerometer value along with magneticSensor data to detect accurate rotation
    private var accelerometer: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    /**
     * If the lookup throws, this falls back to the accelerometer. Its events then match the first
     * `when` branch, so magnetometerValues never change.
     */
    private var magneticSensor: Sensor? =  try {
        sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    } catch (e: Exception) {
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    private var sensorListener: SensorEventListener? = null
    private var collectJob: Job? = null

    /**
     * registers the sensor listener and starts collecting orientation changes.
     */
    init {
        sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                // Every event from either sensor recomputes the angles from both buffers. Samples
                // are therefore published at the combined rate of the two sensors.
                event?.let { sensorEvent ->
                    when (sensorEvent.sensor) {
                        accelerometer -> {
                            // Copies exactly three values. Events from both registered sensor
                            // types carry at least three.
                            System.arraycopy(
                                sensorEvent.values,
                                0,
                                accelerometerValues,
                                0,
                                accelerometerValues.size
                            )
                        }
                        magneticSensor -> {
                            System.arraycopy(
                                sensorEvent.values,
                                0,
                                magnetometerValues,
                                0,
                                magnetometerValues.size
                            )
                        }
                    }
                    updateOrientationAngles()
                    // No valid rotation matrix has been computed yet, so there is no sample to publish.
                    if (rotationMatrix.all { it == 0f }) return@let

                    orientationState.value = OrientationSample(
                        yaw = orientationAngles[0],
                        pitch = orientationAngles[1],
                        roll = orientationAngles[2]
                    )
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                // No changes.
            }
        }
        // The last argument is the maximum report latency in microseconds. Events may arrive
        // batched, up to 0.5 s late. If sensorManager is null, nothing is registered and no
        // samples are published.
        sensorManager?.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL, 500000)
        sensorManager?.registerListener(sensorListener, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL, 500000)

        // With no lifecycleScope, nothing reacts to rotation here. Samples are still published on
        // orientationFlow.
        collectJob = lifecycleScope?.launch {
                orientationFlow.collectLatest { orientation ->
                    if (orientation == null) return@collectLatest
                    // The system auto-rotate setting is read again for every sample, so a change
                    // takes effect on the next event.
                    if (!isAutoRotateEnabled) return@collectLatest
                    if (!screenRotationEnabled) return@collectLatest
                    // Only roll drives the decision. Yaw and pitch are published but ignored here.
                    adjustOrientation(rollToDegreesInt(orientation.roll))
                }
            }
    }

    /**
     * True only when the setting is 1. A missing setting defaults to 0, which counts as off.
     */
    val isAutoRotateEnabled: Boolean
        get() = Settings.System.getInt(
            context.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, 0
        ) == 1

    /**
     * Clearing the flag and the state first makes the collector ignore anything still pending. No
     * method here registers the listener again, so an instance stays stopped.
     */
    fun stop() {
        screenRotationEnabled = false
        orientationState.value = null

        sensorListener?.let { sensorManager?.unregisterListener(it) }


        try {
            collectJob?.cancel()
        } catch (e: Exception) {}
        collectJob = null
    }

    /**
     * enables or disables the screen rotation handling.
     */
    fun enableScreenRotation(enable: Boolean) {
        screenRotationEnabled = enable
    }

    private fun rollToDegreesInt(roll: Float): Int {
        // Roll is in radians and is floored, not rounded. For example, -0.5 rad gives -28.65°,
        // which becomes -29.
        return floor(Math.toDegrees(roll.toDouble())).toInt()
    }

    /**
     * assign landscape ranges if screen orientation is landscape.
     */
    private fun useLandscapeRanges() {
        // These bounds are checked against the absolute roll, with a 15° window on each side.
        landscapeLowerBound = 90
        landscapeUpperBound = -90
        portraitLowerBound = 0
        portraitUpperBound =180
    }

    /**
     * assign portrait ranges if screen orientation is portrait.
     */
    private fun usePortraitRanges() {
        landscapeLowerBound = 0
        landscapeUpperBound = 180
        portraitLowerBound = 90
        portraitUpperBound =-90
    }

    /**
     * update ranges based on current screen orientation.
     */
    private fun updateRangesFromDisplay() {
        val config: Configuration = context.resources.configuration

        val isTablet = context.getSystemService(Context.WINDOW_SERVICE) is WindowManager

        // With a null display, no branch runs and the previous ranges stay in place.
        val display: Display? = context.display

        // `&&` binds tighter than `||`, so each alternative checks display for null on its own. At
        // 0° or 180° the configuration orientation matches the display's natural orientation.
        if (display != null && Surface.ROTATION_0 == display.rotation || display != null && Surface.ROTATION_180 == display.rotation) {
            when (config.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    usePortraitRanges()
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    useLandscapeRanges()
                }
            }
        } else if (display != null && Surface.ROTATION_90 == display.rotation || display != null && Surface.ROTATION_270 == display.rotation) {
            when (config.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    useLandscapeRanges()
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    usePortraitRanges()
                }

                else -> {}
            }
        }
    }

    /**
     * Method to adjust the screen orientation.
     *
     * Based on device's current rotation, it updates the app's screen orientation using
     * [requestedOrientation]
     *
     * @param degree Rotation degree of the device
     */
    private fun adjustOrientation(degree: Int) {
        // The sign of the tilt is dropped, so 80 and -80 are treated the same.
        val currentDeviceRotation = Math.abs(degree)

        // get the current orientation of the screen
        val currentScreenRotation = listener.requestedOrientation

        // update the range just in case screen orientation has been changed
        if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT != currentScreenRotation && currentScreenRotation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            updateRangesFromDisplay()
        }
        when (currentScreenRotation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                // The windows are exclusive. With bounds 0 and 180, an absolute roll of 0–14 or
                // 166–180 releases the lock.
                if ((landscapeLowerBound - 15 < currentDeviceRotation && currentDeviceRotation < landscapeLowerBound + 15) ||
                    (landscapeUpperBound - 15 < currentDeviceRotation && currentDeviceRotation < landscapeUpperBound + 15)) {
                    // Releasing to USER lets the system rotate the screen. The next sample then
                    // refreshes the ranges.
                    listener.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                }
            }

            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                // The lower window is inclusive here. With portraitLowerBound 90, an absolute roll
                // of 75–105 releases the lock.
                if ((portraitLowerBound - 15 <= currentDeviceRotation && currentDeviceRotation <= portraitLowerBound + 15) ||
                    (portraitUpperBound - 15 < currentDeviceRotation && currentDeviceRotation < portraitUpperBound + 15)) {
                    listener.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                }
            }
        }
    }

    /**
     * update the {orientationAngles} using {rotationMatrix}, {accelerometerValues}
     * and {magnetometerValues} data.
     */
    private fun updateOrientationAngles() {
        // Update rotation matrix, which is needed to update orientation angles.
        SensorManager.getRotationMatrix(
            rotationMatrix,
            null,
            accelerometerValues,
            magnetometerValues
        )
        // Output is in radians: [0] yaw, [1] pitch, [2] roll. Roll spans -π..π.
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
    }
}
