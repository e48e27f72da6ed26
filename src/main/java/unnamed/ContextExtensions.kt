package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.XmlRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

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

/**
 * Returns the fraction of memory to use for a memory cache: 0.15 on low-RAM devices, otherwise 0.2.
 */
fun Context.memoryCacheFactor(): Double {
    // Any exception, including one from the !! on a null ActivityManager, falls back to 0.2.
    val factor = try {
        val am = ContextCompat.getSystemService(this, ActivityManager::class.java)
        if (am!!.isLowRamDevice) 0.15 else 0.2
    } catch (e: Exception) {
        0.2
    }
    return factor
}

/**
 * Returns the application-level context for a given context.
 * 
 * The application context exists for the entire lifetime of the application.
 * This should be used when the context needs to outlive the current activity.
 * 
 * @return The application context
 */
fun Context.application(): Context = applicationContext

/**
 * Throws IllegalStateException when the resource ID does not produce a drawable.
 */
fun Context.getDrawableOrThrow(@DrawableRes resId: Int): Drawable =
    checkNotNull(AppCompatResources.getDrawable(this, resId)) { "Invalid resource ID: $resId" }

fun Resources.getDrawableOrThrow(@DrawableRes resId: Int, theme: Resources.Theme?): Drawable =
    checkNotNull(ResourcesCompat.getDrawable(this, resId, theme)) { "Invalid resource ID: $resId" }

/**
 * Loads the Lifecycle associated with the Context, returning `null` if one can't be found.
 */
fun Context.findLifecycle(): Lifecycle? {
    // Walks down ContextWrapper base contexts recursively until it finds a LifecycleOwner. Any
    // other context ends the search with null.
    return when (this) {
        is LifecycleOwner -> this.lifecycle
        is ContextWrapper -> baseContext.findLifecycle()
        else -> null
    }
}

/**
 * Loads a drawable from an XML resource, failing if the document has no start tag.
 */
@SuppressLint("ResourceType")
@Throws(IOException::class, XmlPullParserException::class)
fun Context.loadXmlDrawable(resources: Resources, @DrawableRes @XmlRes resId: Int): Drawable {
    val parser = resources.getXml(resId)
    try {
        var type = parser.next()
        // Skips events before the root element, such as START_DOCUMENT, until a start tag or the end
        // of the document.
        while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) type = parser.next()
        if (type != XmlPullParser.START_TAG) throw XmlPullParserException("No start tag found.")
    } finally {
        parser.close()
    }
    // The parser only checks the document. The drawable itself is loaded separately with this
    // context's theme.
    return resources.getDrawableOrThrow(resId, theme)
}

/**
 * Returns the application's memory class in bytes, using the large memory class when the
 * application requests a large heap and falling back to 256 MB on failure.
 */
fun Context.getMemoryClassBytes(): Long {
    val sizeInMb = try {
        val am = ContextCompat.getSystemService(this, ActivityManager::class.java)
        // FLAG_LARGE_HEAP is set when the manifest declares android:largeHeap.
        val isLargeHeap = (applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
        if (isLargeHeap) am!!.largeMemoryClass else am!!.memoryClass
    } catch (e: Exception) {
        256
    }
    // Long arithmetic keeps the product from overflowing Int. For example, 256 MB gives
    // 268,435,456 bytes.
    return 1_024L * 1_024L * sizeInMb
}
