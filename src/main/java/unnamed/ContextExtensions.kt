package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import java.io.IOException

object ContextExtensions {
    private val logger = Logger2(ContextExtensions::class.java.simpleName)

    /**
     * Check the device to ensure it has the Google Play Services APK.
     * Shows an error dialog when the problem can be resolved by the user.
     */
    fun Activity.checkPlayServices(): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // 9000 is the request code the dialog is shown with; getErrorDialog may return
                // null, so nothing is shown then.
                apiAvailability.getErrorDialog(this, resultCode, 9000)
                    ?.show()
            }
            // Still false when a dialog was shown, since services stay unavailable until the user
            // resolves the problem.
            return false
        }
        return true
    }

    /**
     * Copies the asset into cacheDir under the same name, overwriting any earlier copy, and
     * returns its path; null for a null name or on IOException.
     */
    fun Context.copyAssetToFile(fileName: String?): String? {
        if (fileName == null) {
            return null;
        }
        val file = File(cacheDir, fileName)
        return try {
            assets.open(fileName).use { inputStream ->
                file.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            file.path
        } catch (e: IOException) {
            logger.error(e, "Failed to fetch media file from assets folder")
            null
        }
    }

    fun Context.getDrawableId(resourceName: String?): Int {
        // getIdentifier returns 0 when no resource of that name and type exists.
        return resources.getIdentifier(resourceName, "drawable", packageName)
    }

    fun Context.getRawId(resourceName: String?): Int {
        return resources.getIdentifier(resourceName, "raw", packageName)
    }

    val Context.isDarkMode: Boolean
        get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
