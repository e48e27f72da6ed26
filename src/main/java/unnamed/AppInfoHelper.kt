package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY

@RestrictTo(LIBRARY)
internal object AppInfoHelper {

    /**
     * Returns the [ApplicationInfo] from the client application's package.
     */
    @Suppress("DEPRECATION")
    fun getOwnApplicationInfo(context: Context): ApplicationInfo
    {
        // API 33 added the ApplicationInfoFlags overload and deprecated the int-flag one, which is
        // why the deprecation warning is suppressed.
        if (Build.VERSION.SDK_INT >= 33) {
            // GET_META_DATA makes the returned ApplicationInfo include the manifest metaData
            // bundle.
            return context.packageManager.getApplicationInfo(
                context.packageName, 
                android.content.pm.PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))!!
        } else {
            return context.packageManager.getApplicationInfo(
                context.packageName, 
                PackageManager.GET_META_DATA)!!
        }
    }

    /**
     * Returns the class name from the component name extracted from the given [Intent],
     * or an empty string if the intent has no component.
     */
    fun getComponentClassName(intent: Intent): String
    {
        // An intent with no explicit component, such as an implicit one that has not been
        // resolved, gives an empty string.
        return intent.component?.className ?: ""
    }

}
