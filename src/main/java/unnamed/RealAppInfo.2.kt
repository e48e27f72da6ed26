package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.VisibleForTesting
import com.valvilio.tech.mobile.analytics.b

data class RealAppInfo @VisibleForTesting constructor(private val name: String, private val version: String?) : PlatformInfo() {
    /**
     * The version is null when the package manager cannot find this package. The failure is
     * logged, not thrown.
     */
    constructor(context: Context) : this(
        context.packageName,
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            b().i(e, "Failed to load current app version")
            null
        },
    )

    override fun getPlatformName(): String? {
        return version
    }
}
