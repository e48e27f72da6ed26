/*
 * Reports whether the activity's current resource configuration is in portrait orientation, as a
 * Boolean.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration

fun Activity.isPortrait(): Boolean {
    val currentOrientation = resources.configuration.orientation
    val portraitOrientation = Configuration.ORIENTATION_PORTRAIT
    return currentOrientation == portraitOrientation
}
