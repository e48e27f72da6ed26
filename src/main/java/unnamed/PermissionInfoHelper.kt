package unnamed

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.annotation.RestrictTo
import androidx.core.app.NotificationManagerCompat
import com.valvilio.tech.mobile.analytics.AnalyticsException
import com.valvilio.tech.mobile.analytics.AnalyticsBase
import com.valvilio.tech.mobile.analytics.rat.RatLogger
import unnamed.PermissionChecker.hasPermission
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

@RestrictTo(RestrictTo.Scope.LIBRARY)
object PermissionInfoHelper {
    private val analyticsLogger = RatLogger()


    /**
     * Joins the five values in a fixed order: location, notification, adid, camera, audio.
     * Changing the order changes the resulting string.
     */
    private fun encodeStatus(permissionStatus: PermissionStatus) =
        permissionStatus.location.value +
                permissionStatus.notification.value +
                permissionStatus.adid.value +
                permissionStatus.camera.value +
                permissionStatus.audio.value

    fun buildPermissionString(ctx:Context,advertisingId:String?): String {
        return encodeStatus(collectPermissionStatus(ctx,advertisingId))
    }

    private fun collectPermissionStatus(ctx:Context,advertisingId:String?): PermissionStatus {
        return PermissionStatus(
            location= getLocationPermission(ctx),
            notification= getNotificationPermission(ctx),
            adid = if(ctx.hasPermission("com.google.android.gms.permission.AD_ID") && "00000000-0000-0000-0000-000000000000" != advertisingId)
                BackgroundAllowance.ALLOWED
            else
                BackgroundAllowance.NONE,

            camera =
            if(ctx.hasPermission(Manifest.permission.CAMERA))
                BackgroundAllowance.ALLOWED
            else
                BackgroundAllowance.NONE,

            audio = if(ctx.hasPermission(Manifest.permission.RECORD_AUDIO))
                BackgroundAllowance.ALLOWED
            else
                BackgroundAllowance.NONE
        )
    }

    /**
     * Truncates toward zero. A 36-hour gap gives 1, and an end before start gives a negative
     * value.
     */
    fun daysBetween(start: Date, end: Date): Long {
        return TimeUnit.MILLISECONDS.toDays(end.time - start.time)
    }

    fun getLocationPermission(ctx: Context): BackgroundAllowance {
        try{
            // check if location service is enabled or not
            val locationManager:LocationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // With both GPS and network providers off the result is NONE, even if location
            // permissions are granted.
            if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
                // location services are turned off
                return BackgroundAllowance.NONE
            }

        }catch (e:Exception) {
            AnalyticsBase.getErrorHandler()?.invoke(AnalyticsException("Retrieval of location manager failed.", e))
            // Any failure getting or querying the location manager is reported and treated as
            // NONE.
            return BackgroundAllowance.NONE
        }


        // check for coarse and fine location
        if (ctx.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) || ctx.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)){
            // check for background location
            return if(!ctx.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                // Foreground location only. ALLOWED_BG is returned only when background location
                // is granted as well.
                BackgroundAllowance.ALLOWED
            else BackgroundAllowance.ALLOWED_BG
        }
        // No permission is granted for location
        return BackgroundAllowance.NONE
    }

    /**
     * based on android version we read the notification permission
     */
    private fun getNotificationPermission(ctx: Context): BackgroundAllowance {
        // From API 33 notifications are a runtime permission; below that the app-level
        // notification setting decides.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            if(ctx.hasPermission(Manifest.permission.POST_NOTIFICATIONS)) BackgroundAllowance.ALLOWED else BackgroundAllowance.NONE
        else
            if(NotificationManagerCompat.from(ctx).areNotificationsEnabled()) BackgroundAllowance.ALLOWED else BackgroundAllowance.NONE
    }


    /**
     * A general purpose file reader.  The input size can be limited, in which case the function only reads up
     * to the specified number of bytes.  The result is sized to the available bytes, capped at that limit.
     */
    @Throws(IOException::class)
    fun readFromFile(ctx: Context, fileName: String, noOfBytes: Int): ByteArray {
        ctx.openFileInput(fileName).use {
            // available() is an estimate, so the result can be shorter than the file.
            val readAmount = Math.min(it.available(), noOfBytes)
            val result = ByteArray(readAmount)

            // If the file reports no available bytes or noOfBytes is 0, readAmount is 0, read
            // returns 0 and this throws.
            if (it.read(result, 0, readAmount) == 0) {
                throw IOException("zero bytes read")
            }

            return result
        }

    }

    /**
     * A general purpose file writer. Just writes a bunch of bytes to the file.
     */
    fun writeToFile(ctx: Context, fileName: String, bytes: ByteArray) {
        // write failures are reported and logged
        try {
            // MODE_PRIVATE replaces any existing content of the file.
            ctx.openFileOutput(fileName, Context.MODE_PRIVATE).use { it.write(bytes) }
        } catch (e: IOException) {
            // Only IOException is caught; other exceptions reach the caller.
            AnalyticsBase.getErrorHandler()?.invoke(AnalyticsException("Failed to write guid to internal cache", e))
            analyticsLogger.debugWithCause(e, "Failed to write guid to internal cache")
        }
    }

}
