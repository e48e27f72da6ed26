package jp.co.valvilio.rvideoplatform.view

import androidx.core.app.ComponentActivity
import unnamed.AutoRotateController

/**
 * Lets [AutoRotateController] read and set the requested orientation of a [ComponentActivity].
 */
class ActivityOrientationHost(private val activity: ComponentActivity) : AutoRotateController.OrientationListener {
    /**
     * Reads and writes pass straight through to the activity's requested orientation.
     */
    override var requestedOrientation: Int
        get() = activity.requestedOrientation
        set(value) {
            activity.requestedOrientation = value
        }
}
