/*
 * Checks whether a given package exposes a Custom Tabs service, and shares one prebuilt
 * ACTION_VIEW intent through a read-only property.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

private val VIEW_INTENT = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com"))

val viewIntent: Intent
    get() = VIEW_INTENT

fun isCustomTabsAvailable(
    manager: PackageManager,
    packageName: String,
): Boolean = manager.hasCustomTabsService(packageName)

private fun PackageManager.hasCustomTabsService(packageName: String): Boolean {
    val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService").apply { setPackage(packageName) }
    // Flags 0 asks for no extra match filtering; a null result means the package has no matching
    // service.
    val resolvedService = resolveService(serviceIntent, 0)
    return resolvedService != null
}
